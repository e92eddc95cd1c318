package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The list of the 59 photo effects, in the order of the effect strips. */
public final class ItemList {
    public static final String[] NAMES = {"Normal", "1977", "Amaro", "Brannan", "Earlybird", "Hefe", "Hudson",
            "Inkwell", "Lomo", "LordKelvin", "Nashville", "Rise", "Sierra", "Sutro", "Toaster", "Valencia", "Walden",
            "Xproll", "Contrast", "Invert", "Pixelation", "Hue", "Gamma", "Sepia", "Grayscale", "Sharpness",
            "SobelEdgeDetection", "Emboss", "Posterize", "GroupedFilters", "Saturation", "Exposure",
            "HighlightShadow", "Monochrome", "Vignette", "ToneCurve", "DifferenceBlend", "ColorBurnBlend",
            "ColorDodgeBlend", "DarkenBlend", "DissolveBlend", "ExclusionBlend", "HardLightBlend", "LightenBlend",
            "AddBlend", "DivideBlend", "MultiplyBlend", "OverlayBlend", "ScreenBlend", "AlphaBlend", "ColorBlend",
            "HueBlend", "SaturationBlend", "LuminosityBlend", "LinearBurnBlend", "SoftLightBlend", "SubtractBlend",
            "ChromaKeyBlend", "Lookup"};
    /** Which strip the list serves (1 free collage, 3 frame collage); the effects are the same. */
    public final int type;
    public final List<FilterItem> items = new ArrayList<>();

    public ItemList(int type) {
        this.type = type;
        for (int i = 0; i < NAMES.length; i++) {
            items.add(new FilterItem(i, NAMES[i]));
        }
    }
}
