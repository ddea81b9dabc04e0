// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.vbo;

/** Nothing is uploaded: entities only carry it along. */
public class VertexBufferObjectManager {
}
