// Stand-in for the dialog interface that the shortcut dialog's listeners close.
package dialogs;

public interface DialogHandle {
    void dismiss();
}
