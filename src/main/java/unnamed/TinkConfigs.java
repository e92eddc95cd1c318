/*
 * Sets up static AES-CMAC entries for Tink: two key converters link MacKeyHandle with the key
 * format and with the key material, and a key type entry names the AesCmacKey type URL.
 * CmacKeyProto is initialized before that entry is built.
 */
package unnamed;

public abstract class TinkConfigs {

    public static final KeyRegistry REGISTRY = new KeyRegistry(9);
    public static final KeyConverter AES_CMAC_KEY_MANAGER;
    public static final KeyConverter AES_CMAC_KEY_CONVERTER;
    public static final KeyTypeEntry AES_CMAC_KEY_TYPE;

    static {
        ConverterFunction kmFactory = new ConverterFunction(18);
        AES_CMAC_KEY_MANAGER = new KeyConverter(kmFactory, MacKeyHandle.class, MacKeyFormat.class);

        ConverterFunction converterFactory = new ConverterFunction(19);
        AES_CMAC_KEY_CONVERTER = new KeyConverter(converterFactory, MacKeyHandle.class, MacKeyMaterial.class);

        CmacKeyProto.initialize();
        AES_CMAC_KEY_TYPE = new KeyTypeEntry("type.googleapis.com/google.crypto.tink.AesCmacKey", MacKeyMaterial.class, 2);
    }
}
