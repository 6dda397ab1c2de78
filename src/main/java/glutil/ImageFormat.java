package glutil;

/** Input format of the GL program: the default (RGB) texture or YUV. */
public enum ImageFormat {
    DEFAULT,
    YUV
}
