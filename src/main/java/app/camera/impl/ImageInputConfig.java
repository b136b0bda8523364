package app.camera.impl;

import camera.DynamicRangeInfo;

public interface ImageInputConfig extends Chained {
    /**
     * Keys for the input image format and dynamic range.
     */
    public static final OptionKey inputFormat = new OptionKey("camerax.core.imageInput.inputFormat", Integer.TYPE, null);
    public static final OptionKey inputDynamicRange = new OptionKey("camerax.core.imageInput.inputDynamicRange", DynamicRangeInfo.class, null);

    DynamicRangeInfo getDynamicRange();

    int getInputFormat();
}
