package com.vallanix.example;

import com.vallanix.midwareproxy.sourceswitch.SourceSwitchApplication;

/**
 * The example app's Application: SourceSwitchApplication connects to "vallanix.sourceswitch" at
 * start and keeps retrying until the service answers.
 */
public class ExampleApplication extends SourceSwitchApplication {
}
