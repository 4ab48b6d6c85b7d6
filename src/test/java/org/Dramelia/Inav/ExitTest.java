/*
 * Runs each exit case in a child JVM, since the app ends its process, and judges it by the child's
 * exit status and the lines it printed. run() starts the child with the parent's class path, its
 * robolectric.* properties and the scenario as exit.scenario, collects each stdout line containing
 * "REPORT ", and then waits for the child to end. In the child, JUnitCore runs App, which starts
 * MyActivity and its OnClearFromRecentService and answers each "vallanix.navi" sendMessage by
 * printing it; Shutdown runs Bt3.shutdowen() alone.
 */
package org.Dramelia.Inav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallanix.midware.constant.NaviConstantsDef.NAVI_CMD_TYPE;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.MiddlewareStandIn;

/**
 * Exit: the app halts its process, which would end the test's JVM, so each case runs in a JVM of
 * its own that prints what reached the head unit's "vallanix.navi" before it ended.
 */
public class ExitTest {
    /** The child JVM's exit status and the reports it printed. */
    private static final class Ended {
        int status;
        final List<String> reports = new ArrayList<>();
    }

    private static Ended run(String mainClass, String scenario) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                "-Dexit.scenario=" + scenario));
        // Each robolectric.* property is passed on, so Robolectric in the child runs with the same
        // settings.
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("robolectric.")) {
                command.add("-D" + name + "=" + System.getProperty(name));
            }
        }
        // mainClass may carry arguments after spaces: for runApp it is JUnitCore's name followed
        // by App's, so JUnitCore runs App's test.
        command.addAll(Arrays.asList(mainClass.split(" ")));
        // stderr goes straight to the parent's, and stdout is read to its end before waitFor, so
        // the child cannot stall on a full output pipe.
        Process child = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        Ended ended = new Ended();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(child.getInputStream()))) {
            for (String line; (line = out.readLine()) != null; ) {
                int report = line.indexOf("REPORT ");
                // Keeps what follows the seven characters of "REPORT ", wherever in the line they
                // start.
                if (report >= 0) ended.reports.add(line.substring(report + 7));
            }
        }
        // A child still alive after 120 seconds fails the test instead of hanging it.
        assertTrue("child still running", child.waitFor(120, TimeUnit.SECONDS));
        ended.status = child.exitValue();
        return ended;
    }

    private static Ended runApp(String scenario) throws Exception {
        return run(JUnitCore.class.getName() + " " + App.class.getName(), scenario);
    }

    @Test
    public void taskRemovedReportsPromptEndThenHalts() throws Exception {
        Ended ended = runApp("taskRemoved");
        // Removing the task sends only the prompt command with argument 1.
        assertEquals(Arrays.asList("CMD_NAVI_PROMPT [1]"), ended.reports);
        assertEquals(0, ended.status);
    }

    @Test
    public void finishedAppReportsExitThenHalts() throws Exception {
        Ended ended = runApp("destroy");
        assertEquals(Arrays.asList("recreated", "CMD_NAVI_PROMPT [1]", "CMD_NAVI_RUNNING_STATUS [1]",
                "CMD_NAVI_EXIT_REPORT null"), ended.reports);
        // Status 0 shows the process ended before App reached fail(), which would make JUnitCore
        // exit with 1.
        assertEquals(0, ended.status);
    }

    @Test
    public void engineShutdownHaltsWith1361() throws Exception {
        // the system keeps the low 8 bits of an exit status
        assertEquals(1361 & 0xff, run(Shutdown.class.getName(), "").status);
    }

    /** The engine's shutdown, alone. */
    public static class Shutdown {
        public static void main(String[] args) {
            // Called with no activity or service started, in a JVM of its own.
            Bt3.shutdowen();
        }
    }

    /** The INAV app started with its exit service; the head unit prints each report it gets. */
    @RunWith(RobolectricTestRunner.class)
    public static class App {
        @Test
        public void exit() {
            // Prints each sendMessage as the command name found by the ordinal in args[0],
            // followed by the string array in args[1]. The line is flushed at once so it is out
            // before the process ends, and true is returned to the sender.
            MiddlewareStandIn.service("vallanix.navi").answer("sendMessage", (MiddlewareStandIn.Answer) args -> {
                System.out.println("REPORT " + NAVI_CMD_TYPE.values()[(Integer) args[0]] + " "
                        + Arrays.toString((String[]) args[1]));
                System.out.flush();
                return true;
            });
            ActivityController<MyActivity> app = Robolectric.buildActivity(MyActivity.class).setup();
            // The intent of the service the activity started during setup, used to build that same
            // service.
            Intent started = shadowOf(app.get()).getNextStartedService();
            OnClearFromRecentService service =
                    Robolectric.buildService(OnClearFromRecentService.class, started).create().get();
            if (System.getProperty("exit.scenario").equals("taskRemoved")) {
                // Called directly, as when the app's task is removed from recents.
                service.onTaskRemoved(started);
            } else {
                // a configuration change destroys the activity without ending the app
                app.recreate();
                // Printed between the recreate and the finish, so the expected order shows that
                // the recreate sent no report.
                System.out.println("REPORT recreated");
                app.get().finish();
                // Finishing and then moving the activity through pause, stop and destroy is what
                // the three exit reports of the destroy case follow.
                app.pause().stop().destroy();
            }
            // Reached only if the app did not end the process; the failure makes JUnitCore exit
            // with 1 rather than 0.
            fail("still running");
        }
    }
}
