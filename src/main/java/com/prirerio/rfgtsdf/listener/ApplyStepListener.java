/*
 * Lets each step fragment tell its host which application step it has just completed.
 */
package com.prirerio.rfgtsdf.listener;

/**
 * Implemented by the host of the application steps; each step's fragment reports the step it
 * finished.
 */
public interface ApplyStepListener {
    void onStepChanged(int step);
}
