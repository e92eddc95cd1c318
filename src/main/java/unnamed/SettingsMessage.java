/*
 * Lite protobuf-style message with five scalar fields, whose dynamicMethod dispatches on an
 * operation number to hand the runtime its initialized flag, schema info, a new instance, a
 * builder, the default instance or a lazily created parser. The default instance is registered in
 * a static block so the runtime can find it by class before any instance is asked for.
 */
package unnamed;

/**
 * Generated lite message. The runtime finds its fields by name, so they keep their generated
 * names.
 */
public final class SettingsMessage extends BaseGeneratedMessage {
  /**
   * Volatile so that the double-checked locking in case 6 publishes a fully built parser to other
   * threads.
   */
  private static volatile ProtoParser PARSER;
  private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
  private int zzc;
  private int zzd;
  private int zze;
  private boolean zzf;
  private long zzg;

  static {
    BaseGeneratedMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
  }

  /**
   * @return The defaultInstance.
   */
  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, BaseGeneratedMessage argument) {
    // Operation 0 is not served here and throws; every other number is shifted down by one, so
    // operation 1 lands in case 0.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          FirstEnumFieldVerifier.INSTANCE,
          "",
          SecondEnumFieldVerifier.INSTANCE,
          "",
          ""
        };
        String info =
            "";
        // Schema info ties the field layout string and the objects array, including the two enum
        // verifiers, to the default instance.
        return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new SettingsMessage();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        ProtoParser parser = PARSER;
        if (parser == null) {
          // The second check inside the lock stops two threads that both saw null from each
          // creating and storing a parser.
          synchronized (SettingsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultProtoParser();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
