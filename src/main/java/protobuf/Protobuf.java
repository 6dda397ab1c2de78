/*
 * Annotation type that carries a protobuf field tag on field descriptors.
 */
package protobuf;

public @interface Protobuf {
}
