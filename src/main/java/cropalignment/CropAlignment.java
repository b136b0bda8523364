/*
 * LEFT is the only alignment this enum offers.
 */
package cropalignment;

/** Where the crop frame sits in the image when it does not fill it. */
public enum CropAlignment {
    LEFT
}
