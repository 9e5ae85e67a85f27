/*
 * Records the device's time zone offset and locale once during initialization and returns them
 * through getters that call checkInitialized before reading the stored value.
 */
package app.measurement;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfo extends BaseLogger {
    public AccountManager accountManager;
    public Boolean enabled;
    public long offsetMinutes;
    public String locale;
    public long timestamp;

    public DeviceInfo(MeasurementManager context) {
        super(context);
    }

    @Override
    public final boolean onInitialize() {
        // Time zone offset including daylight saving time, in minutes
        Calendar calendar = Calendar.getInstance();
        int rawOffset = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        // Zone and daylight offsets are summed in milliseconds and then converted to minutes with
        // truncation, so 3600000 plus 3600000 gives 120.
        offsetMinutes = TimeUnit.MINUTES.convert(dstOffset + rawOffset, TimeUnit.MILLISECONDS);

        Locale defaultLocale = Locale.getDefault();
        // Locale.ENGLISH avoids locale-specific case rules. Language en and country US give en-us,
        // and an empty country leaves a trailing dash.
        locale = defaultLocale.getLanguage().toLowerCase(Locale.ENGLISH)
                + "-" + defaultLocale.getCountry().toLowerCase(Locale.ENGLISH);

        return false;
    }

    public final long getOffsetMinutes() { checkInitialized(); return offsetMinutes; }

    public final String getLocale() { checkInitialized(); return locale; }
}
