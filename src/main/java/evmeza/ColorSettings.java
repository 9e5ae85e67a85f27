package evmeza;

import android.content.Context;

import settings.SettingsBase;

public final class ColorSettings extends SettingsBase {
    public int[] colors;
    public Context context;
}
