/*
 * Four focus callbacks: gain, loss, transient loss, and transient loss that allows ducking.
 */
package com.vallanix.midwareproxy.sourceswitch;

public interface AudioFocusChangeListener
{
    public void onGain();
    public void onLoss();
    public void onLossTransient();
    public void onLossTransientCanDuck();	
}
