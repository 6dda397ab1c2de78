/*
 * Reads a Variant element's attributes from layout XML into optional width and height bounds plus
 * a constraint set id. matches then tests a size against those bounds. NaN marks a bound that was
 * not given, and matches ignores it, so a variant with no region attributes accepts any size.
 */
package ui.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import androidx.constraintlayout.widget.R;

public final class RegionVariant {
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    /**
     * Stays -1 unless a constraints attribute is present.
     */
    public int constraintSetId = -1;

    public RegionVariant(Context context, XmlResourceParser parser) {
        // The TypedArray is recycled right after the loop, so it is read only inside this
        // constructor.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == R.styleable.Variant_constraints) {
                // Falls back to the current id, -1, when the attribute holds no resource.
                int resourceId = obtainStyledAttributes.getResourceId(index, this.constraintSetId);
                this.constraintSetId = resourceId;
                // getResourceTypeName and getResourceName throw Resources.NotFoundException for an
                // id that does not resolve, so the referenced resource must exist.
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                char[] chars = new char[6];
                chars[4] = (char) (0x1a46 ^ 0x1a33);
                chars[0] = (char) (chars[4] ^ 0x19);
                chars[5] = (char) (chars[4] ^ 1);
                chars[2] = (char) (chars[5] ^ 0xd);
                chars[3] = (char) (chars[5] ^ 0x1b);
                chars[1] = (char) (chars[4] ^ 0x14);
                // The result of this comparison is not used.
                new String(chars).intern().equals(resourceTypeName);
            } else if (index == R.styleable.Variant_region_heightLessThan) {
                this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == R.styleable.Variant_region_heightMoreThan) {
                this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == R.styleable.Variant_region_widthLessThan) {
                this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == R.styleable.Variant_region_widthMoreThan) {
                this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
            }
        }
        obtainStyledAttributes.recycle();
    }

    /**
     * Each bound that is set must hold, and the bounds are inclusive. For example, with minWidth
     * 600 and maxWidth NaN, width 600 passes and width 599 fails.
     */
    public final boolean matches(float width, float height) {
        float minWidth = this.minWidth;
        if (!Float.isNaN(minWidth) && width < minWidth) {
            return false;
        }
        float minHeight = this.minHeight;
        if (!Float.isNaN(minHeight) && height < minHeight) {
            return false;
        }
        float maxWidth = this.maxWidth;
        if (!Float.isNaN(maxWidth) && width > maxWidth) {
            return false;
        }
        float maxHeight = this.maxHeight;
        // A NaN maxHeight always passes; otherwise a height equal to maxHeight still matches.
        return Float.isNaN(maxHeight) || !(height > maxHeight);
    }
}
