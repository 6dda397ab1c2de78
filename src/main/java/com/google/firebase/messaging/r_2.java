package com.google.firebase.messaging;

/**
 * A shrunk name that several carried libraries share. For app.core2.CompletionTask type 1 it is
 * the camera state registry a camera's state LiveData is made for; that type only holds it, so no
 * member is needed yet. Other roles add their members here.
 */
public class r_2 {
}
