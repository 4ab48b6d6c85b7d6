// Stand-in for Qt 5's Android binding class QtActivity (the Qt runtime is a host that can't be
// had here). It is a plain Activity: the apps' own subclasses run on it unchanged; nothing of
// Qt's loader or native rendering is reproduced.
package org.qtproject.qt5.android.bindings;

import android.app.Activity;

public class QtActivity extends Activity {
}
