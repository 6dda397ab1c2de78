package com.google.android.gms.drive.metadata.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Drive file metadata as a bundle keyed by field name ({@code a}); it travels in parcels (the
 * parcel creators read it through CREATOR).
 */
public final class MetadataBundle implements Parcelable {
    public final Bundle a;

    public MetadataBundle(Bundle values) {
        this.a = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(a);
    }

    public static final Parcelable.Creator<MetadataBundle> CREATOR = new Parcelable.Creator<MetadataBundle>() {
        @Override
        public MetadataBundle createFromParcel(Parcel source) {
            return new MetadataBundle(source.readBundle(MetadataBundle.class.getClassLoader()));
        }

        @Override
        public MetadataBundle[] newArray(int size) {
            return new MetadataBundle[size];
        }
    };
}
