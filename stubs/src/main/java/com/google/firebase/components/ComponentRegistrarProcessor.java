// Stand-in for Firebase's ComponentRegistrarProcessor: looks at each registrar's components.
package com.google.firebase.components;

public interface ComponentRegistrarProcessor {}
