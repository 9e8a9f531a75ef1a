package com.prirerio.rfgtsdf.listener;

/**
 * Marks the activity that hosts the main tabs.
 */
public interface ActivityCallback {
}
