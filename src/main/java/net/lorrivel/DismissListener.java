/*
 * Callback for AdLoadingDialog, called when its loading animation reports completion.
 */
package net.lorrivel;

public interface DismissListener {
    public void onDismissed();
}
