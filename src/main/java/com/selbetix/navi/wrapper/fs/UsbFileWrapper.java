/*
 * Presents one jnode FSEntry as a libaums UsbFile, paired with the wrapper of its parent
 * directory. listFiles, createFile and createDirectory build new wrappers with this one as parent,
 * so parent links run up to the root wrapper, whose parent is null. Reads, writes, lengths and
 * flushes go to the entry's FSFile or FSDirectory, fetched anew on each call. Timestamps and
 * lengths answer 0 when they are unavailable.
 */
package com.selbetix.navi.wrapper.fs;

import com.github.mjdev.libaums.fs.AbstractUsbFile;
import com.github.mjdev.libaums.fs.UsbFile;

import org.jnode.fs.FSDirectory;
import org.jnode.fs.FSEntry;
import org.jnode.fs.FSEntryCreated;
import org.jnode.fs.FSEntryLastAccessed;
import org.jnode.fs.FSFile;
import org.jnode.fs.jfat.Fat32;
import org.jnode.fs.jfat.FatFile;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** libaums' view of a file or directory of a jnode file system. */
public class UsbFileWrapper extends AbstractUsbFile {

    private final FSEntry entry;
    private final UsbFileWrapper parent;

    /** @param parent the directory that holds the entry, null for the root directory */
    public UsbFileWrapper(FSEntry entry, UsbFileWrapper parent) {
        this.entry = entry;
        this.parent = parent;
    }

    /**
     * Not cached: each call asks the entry again.
     */
    private FSFile file() throws IOException {
        return entry.getFile();
    }

    private FSDirectory directory() throws IOException {
        return entry.getDirectory();
    }

    @Override
    public boolean isDirectory() {
        return entry.isDirectory();
    }

    @Override
    public String getName() {
        return entry.getName();
    }

    @Override
    public void setName(String newName) throws IOException {
        entry.setName(newName);
    }

    @Override
    public long createdAt() {
        try {
            // 0 when the entry's type keeps no creation time or reading it fails; lastAccessed
            // below follows the same rule.
            return entry instanceof FSEntryCreated ? ((FSEntryCreated) entry).getCreated() : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public long lastModified() {
        try {
            return entry.getLastModified();
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public long lastAccessed() {
        try {
            return entry instanceof FSEntryLastAccessed ? ((FSEntryLastAccessed) entry).getLastAccessed() : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public UsbFile getParent() {
        return parent;
    }

    @Override
    public String[] list() throws IOException {
        // Names come out in listFiles order, so "." and ".." are left out here too.
        UsbFile[] files = listFiles();
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        return names;
    }

    /** The directory's entries, without "." and "..". */
    @Override
    public UsbFile[] listFiles() throws IOException {
        List<UsbFile> files = new ArrayList<>();
        Iterator<? extends FSEntry> iterator = directory().iterator();
        while (iterator.hasNext()) {
            FSEntry child = iterator.next();
            // Each remaining child gets a fresh wrapper, so two listings give distinct objects for
            // the same entry.
            if (!".".equals(child.getName()) && !"..".equals(child.getName())) {
                files.add(new UsbFileWrapper(child, this));
            }
        }
        return files.toArray(new UsbFile[0]);
    }

    @Override
    public long getLength() {
        try {
            // Directories report 0 without asking jnode; a failed read of a file's length also
            // gives 0.
            return isDirectory() ? 0 : file().getLength();
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public void setLength(long newLength) throws IOException {
        file().setLength(newLength);
    }

    @Override
    public void read(long offset, ByteBuffer destination) throws IOException {
        file().read(offset, destination);
    }

    @Override
    public void write(long offset, ByteBuffer source) throws IOException {
        // An empty buffer writes nothing, so it skips the cluster allocation and leaves a new file
        // without a cluster.
        if (source.hasRemaining()) {
            giveFirstCluster();
        }
        file().write(offset, source);
    }

    /**
     * java-fs 0.1.4's jfat gives a new, empty file no first cluster, and on FAT12 and FAT16 it
     * takes the start cluster 0 for a real one, whose position is the root directory: a write
     * would land there (setLength allocates the chain itself). Such a file gets one cluster first,
     * flushed so that its directory entry holds it.
     */
    private void giveFirstCluster() throws IOException {
        // Only jfat entries can need this; entries of other file systems go straight to the write.
        if (entry instanceof FatFile) {
            FatFile fatFile = (FatFile) entry;
            if (fatFile.getChain().getStartCluster() == 0 && !(fatFile.getFatFileSystem().getFat() instanceof Fat32)) {
                fatFile.getChain().allocateAndClear(1);
                fatFile.flush();
            }
        }
    }

    @Override
    public void flush() throws IOException {
        // Directory and file entries flush through different jnode objects, chosen by the entry's
        // kind.
        if (isDirectory()) {
            directory().flush();
        } else {
            file().flush();
        }
    }

    @Override
    public void close() throws IOException {
        // Closing only flushes; nothing marks the wrapper as closed.
        flush();
    }

    @Override
    public UsbFile createDirectory(String name) throws IOException {
        // The new entry's wrapper takes this directory as parent, so it can be deleted at once.
        return new UsbFileWrapper(directory().addDirectory(name), this);
    }

    @Override
    public UsbFile createFile(String name) throws IOException {
        return new UsbFileWrapper(directory().addFile(name), this);
    }

    @Override
    public void moveTo(UsbFile destination) {
        throw new UnsupportedOperationException("moving is not supported on this file system");
    }

    /** Deletes the entry, a directory with all it holds, as libaums' own file systems do. */
    @Override
    public void delete() throws IOException {
        // Checked first, because the root has no parent to remove it from.
        if (isRoot()) {
            throw new IllegalStateException("the root directory cannot be deleted");
        }
        if (isDirectory()) {
            // Children are deleted depth first, each through its own wrapper, before this entry is
            // removed from its parent.
            for (UsbFile child : listFiles()) {
                child.delete();
            }
        }
        parent.directory().remove(getName());
    }

    @Override
    public boolean isRoot() {
        // Derived only from the null parent given at construction, as for the wrapper
        // FileSystemWrapper builds.
        return parent == null;
    }
}
