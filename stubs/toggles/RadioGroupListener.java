// Stand-in for Material's MaterialButtonToggleGroup.OnButtonCheckedListener.
package toggles;

public interface RadioGroupListener {
    void onChecked(int checkedId, boolean checked);
}
