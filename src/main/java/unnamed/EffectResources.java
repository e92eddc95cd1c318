package unnamed;

import com.photoflower.photo.frame.collage.R;

/**
 * Thumbnails and labels of the editors' effect strips (FilterListAdapter, OverlayAdapter): 84
 * blends (in the order of the one-frame editor's masks), 59 effects and 55 filters (in the order
 * of the filter list the editors apply).
 */
public final class EffectResources {

    public static final int[] blendImages = {
            R.drawable.blend_thumb_1, R.drawable.blend_thumb_2, R.drawable.blend_thumb_3, R.drawable.blend_thumb_4, R.drawable.blend_thumb_5, R.drawable.blend_thumb_6,
            R.drawable.blend_thumb_7, R.drawable.blend_thumb_8, R.drawable.blend_thumb_9, R.drawable.blend_thumb_10, R.drawable.blend_thumb_11, R.drawable.blend_thumb_12,
            R.drawable.blend_thumb_13, R.drawable.blend_thumb_14, R.drawable.blend_thumb_15, R.drawable.blend_thumb_16, R.drawable.blend_thumb_17, R.drawable.blend_thumb_18,
            R.drawable.blend_thumb_19, R.drawable.blend_thumb_20, R.drawable.blend_thumb_21, R.drawable.blend_thumb_22, R.drawable.blend_thumb_23, R.drawable.blend_thumb_24,
            R.drawable.blend_thumb_25, R.drawable.blend_thumb_26, R.drawable.blend_thumb_27, R.drawable.blend_thumb_28, R.drawable.blend_thumb_29, R.drawable.blend_thumb_30,
            R.drawable.blend_thumb_31, R.drawable.blend_thumb_32, R.drawable.blend_thumb_33, R.drawable.blend_thumb_34, R.drawable.blend_thumb_35, R.drawable.blend_thumb_36,
            R.drawable.blend_thumb_37, R.drawable.blend_thumb_38, R.drawable.blend_thumb_39, R.drawable.blend_thumb_40, R.drawable.blend_thumb_41, R.drawable.blend_thumb_42,
            R.drawable.blend_thumb_43, R.drawable.blend_thumb_44, R.drawable.blend_thumb_45, R.drawable.blend_thumb_46, R.drawable.blend_thumb_47, R.drawable.blend_thumb_48,
            R.drawable.blend_thumb_49, R.drawable.blend_thumb_50, R.drawable.blend_thumb_51, R.drawable.blend_thumb_52, R.drawable.blend_thumb_53, R.drawable.blend_thumb_54,
            R.drawable.blend_thumb_55, R.drawable.blend_thumb_56, R.drawable.blend_thumb_57, R.drawable.blend_thumb_58, R.drawable.blend_thumb_59, R.drawable.blend_thumb_60,
            R.drawable.blend_thumb_61, R.drawable.blend_thumb_62, R.drawable.blend_thumb_63, R.drawable.blend_thumb_64, R.drawable.blend_thumb_65, R.drawable.blend_thumb_66,
            R.drawable.blend_thumb_67, R.drawable.blend_thumb_68, R.drawable.blend_thumb_69, R.drawable.blend_thumb_70, R.drawable.blend_thumb_71, R.drawable.blend_thumb_72,
            R.drawable.blend_thumb_73, R.drawable.blend_thumb_74, R.drawable.blend_thumb_75, R.drawable.blend_thumb_76, R.drawable.blend_thumb_77, R.drawable.blend_thumb_78,
            R.drawable.blend_thumb_79, R.drawable.blend_thumb_80, R.drawable.blend_thumb_81, R.drawable.blend_thumb_82, R.drawable.blend_thumb_83, R.drawable.blend_thumb_84,
    };

    public static final int[] effectThumbs = {
            R.drawable.effect_thumb_1, R.drawable.effect_thumb_2, R.drawable.effect_thumb_3, R.drawable.effect_thumb_4, R.drawable.effect_thumb_5, R.drawable.effect_thumb_6,
            R.drawable.effect_thumb_7, R.drawable.effect_thumb_8, R.drawable.effect_thumb_9, R.drawable.effect_thumb_10, R.drawable.effect_thumb_11, R.drawable.effect_thumb_12,
            R.drawable.effect_thumb_13, R.drawable.effect_thumb_14, R.drawable.effect_thumb_15, R.drawable.effect_thumb_16, R.drawable.effect_thumb_17, R.drawable.effect_thumb_18,
            R.drawable.effect_thumb_19, R.drawable.effect_thumb_20, R.drawable.effect_thumb_21, R.drawable.effect_thumb_22, R.drawable.effect_thumb_23, R.drawable.effect_thumb_24,
            R.drawable.effect_thumb_25, R.drawable.effect_thumb_26, R.drawable.effect_thumb_27, R.drawable.effect_thumb_28, R.drawable.effect_thumb_29, R.drawable.effect_thumb_30,
            R.drawable.effect_thumb_31, R.drawable.effect_thumb_32, R.drawable.effect_thumb_33, R.drawable.effect_thumb_34, R.drawable.effect_thumb_35, R.drawable.effect_thumb_36,
            R.drawable.effect_thumb_37, R.drawable.effect_thumb_38, R.drawable.effect_thumb_39, R.drawable.effect_thumb_40, R.drawable.effect_thumb_41, R.drawable.effect_thumb_42,
            R.drawable.effect_thumb_43, R.drawable.effect_thumb_44, R.drawable.effect_thumb_45, R.drawable.effect_thumb_46, R.drawable.effect_thumb_47, R.drawable.effect_thumb_48,
            R.drawable.effect_thumb_49, R.drawable.effect_thumb_50, R.drawable.effect_thumb_51, R.drawable.effect_thumb_52, R.drawable.effect_thumb_53, R.drawable.effect_thumb_54,
            R.drawable.effect_thumb_55, R.drawable.effect_thumb_56, R.drawable.effect_thumb_57, R.drawable.effect_thumb_58, R.drawable.effect_thumb_59,
    };

    public static final String[] effectNames = {
            "Effect 1", "Effect 2", "Effect 3", "Effect 4", "Effect 5", "Effect 6", "Effect 7", "Effect 8",
            "Effect 9", "Effect 10", "Effect 11", "Effect 12", "Effect 13", "Effect 14", "Effect 15", "Effect 16",
            "Effect 17", "Effect 18", "Effect 19", "Effect 20", "Effect 21", "Effect 22", "Effect 23", "Effect 24",
            "Effect 25", "Effect 26", "Effect 27", "Effect 28", "Effect 29", "Effect 30", "Effect 31", "Effect 32",
            "Effect 33", "Effect 34", "Effect 35", "Effect 36", "Effect 37", "Effect 38", "Effect 39", "Effect 40",
            "Effect 41", "Effect 42", "Effect 43", "Effect 44", "Effect 45", "Effect 46", "Effect 47", "Effect 48",
            "Effect 49", "Effect 50", "Effect 51", "Effect 52", "Effect 53", "Effect 54", "Effect 55", "Effect 56",
            "Effect 57", "Effect 58", "Effect 59",
    };

    public static final int[] filterThumbs = {
            R.drawable.filter_thumb_1, R.drawable.filter_thumb_2, R.drawable.filter_thumb_3, R.drawable.filter_thumb_4, R.drawable.filter_thumb_5, R.drawable.filter_thumb_6,
            R.drawable.filter_thumb_7, R.drawable.filter_thumb_8, R.drawable.filter_thumb_9, R.drawable.filter_thumb_10, R.drawable.filter_thumb_11, R.drawable.filter_thumb_12,
            R.drawable.filter_thumb_13, R.drawable.filter_thumb_14, R.drawable.filter_thumb_15, R.drawable.filter_thumb_16, R.drawable.filter_thumb_17, R.drawable.filter_thumb_18,
            R.drawable.filter_thumb_19, R.drawable.filter_thumb_20, R.drawable.filter_thumb_21, R.drawable.filter_thumb_22, R.drawable.filter_thumb_23, R.drawable.filter_thumb_24,
            R.drawable.filter_thumb_25, R.drawable.filter_thumb_26, R.drawable.filter_thumb_27, R.drawable.filter_thumb_28, R.drawable.filter_thumb_29, R.drawable.filter_thumb_30,
            R.drawable.filter_thumb_31, R.drawable.filter_thumb_32, R.drawable.filter_thumb_33, R.drawable.filter_thumb_34, R.drawable.filter_thumb_35, R.drawable.filter_thumb_36,
            R.drawable.filter_thumb_37, R.drawable.filter_thumb_38, R.drawable.filter_thumb_39, R.drawable.filter_thumb_40, R.drawable.filter_thumb_41, R.drawable.filter_thumb_42,
            R.drawable.filter_thumb_43, R.drawable.filter_thumb_44, R.drawable.filter_thumb_45, R.drawable.filter_thumb_46, R.drawable.filter_thumb_47, R.drawable.filter_thumb_48,
            R.drawable.filter_thumb_49, R.drawable.filter_thumb_50, R.drawable.filter_thumb_51, R.drawable.filter_thumb_52, R.drawable.filter_thumb_53, R.drawable.filter_thumb_54,
            R.drawable.filter_thumb_55,
    };

    /** The filter strip's labels: the names of the filters ScreenUtils makes, in row order. */
    public static final String[] filterNames = ScreenUtils.FILTER_NAMES;
}
