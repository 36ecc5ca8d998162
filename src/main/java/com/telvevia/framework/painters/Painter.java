package com.telvevia.framework.painters;

/**
 * An interface for painting.
 */
public interface Painter {
}
