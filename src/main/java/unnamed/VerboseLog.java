package unnamed;

import android.util.Log;

import java.util.Iterator;

/**
 * A simple logging wrapper with verbose level logging enabled or disabled by a flag.
 */
public abstract class VerboseLog extends BaseLog {

  /**
   * Send a verbose message. Messages longer than 4000 characters are logged in parts.
   *
   * @param msg The message you would like logged.
   */
  public static void logVerbose(String msg) {
    if (isVerboseLoggable()) {
      if (msg != null && msg.length() > 4000) {
        TextSplitter splitter = BaseLog.splitter;
        Iterator parts = ((SplitStrategy) splitter.strategy).split(splitter, msg);
        boolean first = true;
        while (parts.hasNext()) {
          String part = (String) parts.next();
          if (first) {
            Log.v("", part);
          } else {
            Log.v("", part);
          }
          first = false;
        }
        return;
      }
      Log.v("", msg);
    }
  }

  /**
   * Send a verbose message together with a throwable.
   *
   * @param msg Information you'd like to log.
   * @param tr A throwable whose trace you'd like to log.
   */
  public static void logVerbose(String msg, Throwable tr) {
    if (isVerboseLoggable()) {
      Log.v("", msg, tr);
    }
  }

  public static boolean isVerboseLoggable() {
    return BaseLog.isLoggable(2) && (Boolean) DebugFlags.verboseLogging.get();
  }
}
