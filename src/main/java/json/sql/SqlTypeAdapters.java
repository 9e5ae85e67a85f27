/*
 * Checks once, at class load, whether java.sql.Date can be loaded. The java.sql adapters and
 * factories are published only when that check succeeds. When it fails, every adapter and factory
 * field is null, so callers must check SQL_AVAILABLE or null before using any of them.
 */
package json.sql;

import adapters.AdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Type adapters for java.sql types.
 */
public abstract class SqlTypeAdapters {
   public static final AdapterFactory timestampFactory;
   public static ConditionalProperty dateAdapter;
   public static AdapterFactory dateFactory;
   public static ConditionalProperty timestampAdapter;
   public static AdapterFactory timeFactory;
   public static final boolean SQL_AVAILABLE;

   static {
      // Stays false when Class.forName throws ClassNotFoundException, which is caught and ignored.
      boolean rt = false;
      try {
         Class.forName("java.sql.Date");
         rt = true;
      } catch (ClassNotFoundException ignored) {

      }

      SQL_AVAILABLE = rt;

      // A local is used so that the final timestampFactory is assigned exactly once, after both
      // branches.
      AdapterFactory ft;
      if (SQL_AVAILABLE) {
         dateAdapter = new ConditionalProperty(0, Date.class);
         timestampAdapter = new ConditionalProperty(1, Timestamp.class);
         dateFactory = DateAdapter.FACTORY;
         timeFactory = TimeAdapter.FACTORY;
         ft = TimestampAdapter.FACTORY;
      } else {
         ft = null;
         dateAdapter = null;
         timestampAdapter = null;
         dateFactory = null;
         timeFactory = null;
      }

      // timestampFactory is null exactly when SQL_AVAILABLE is false.
      timestampFactory = ft;
   }
}
