/*
 * Callback for one option toggle, located by section index, field row index and option index.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

public interface RadioButtonDynamicClick {

    void onclick(int mainPosition, int position, int optionPosition, String val, boolean isChecked);
}
