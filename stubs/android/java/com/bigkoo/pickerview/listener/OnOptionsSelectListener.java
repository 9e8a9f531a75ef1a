// Stand-in for the Android-PickerView library's OnOptionsSelectListener: told the picked indexes on confirm.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
