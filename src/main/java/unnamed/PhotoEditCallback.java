package unnamed;

/**
 * Marks a screen whose template cells can be edited one photo at a time (effect, rotate, mirror,
 * contrast, blur, sharpen, blend, reset, swap, change photo).
 */
public interface PhotoEditCallback {
}
