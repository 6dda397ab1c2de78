package com.sellerex.titan;

import android.view.View;

/**
 * Kind 0: the keyboard dialog's clear button empties the edit text. Kind 1: the info box's button
 * runs the box's click listener and dismisses the box.
 */
public final class ClearButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClearButtonClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                KeyboardDialog dialog = (KeyboardDialog) owner;
                dialog.editText.setText("");
                return;
            }
            default: {
                // The twin task InfoBoxShower hands its box itself.
                ScInfoBox infoBox = owner instanceof ScInfoBox ? (ScInfoBox) owner : ((ShowInfoBoxTask) owner).infoBox;
                if (infoBox.clickListener != null) {
                    infoBox.clickListener.onClick(view);
                }
                infoBox.dismiss();
            }
        }
    }
}
