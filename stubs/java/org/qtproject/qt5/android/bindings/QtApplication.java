// Stand-in for Qt 5's Android binding class QtApplication (the Qt runtime is a host that can't be
// had here). It is a plain Application.
package org.qtproject.qt5.android.bindings;

import android.app.Application;

public class QtApplication extends Application {
}
