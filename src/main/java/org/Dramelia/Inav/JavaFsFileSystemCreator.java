package org.Dramelia.Inav;

/** The INAV app's name for the jnode file system creator; one implementation serves both apps. */
public class JavaFsFileSystemCreator extends com.selbetix.navi.JavaFsFileSystemCreator {
}
