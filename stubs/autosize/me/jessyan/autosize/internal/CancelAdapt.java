// Stand-in for the AndroidAutoSize library's me.jessyan.autosize.internal.CancelAdapt (served by no
// registry). Nothing here rewrites the screen density, so the marker asks for what already holds.
package me.jessyan.autosize.internal;

/**
 * Marks an activity that keeps the system's own screen density.
 */
public interface CancelAdapt {
}
