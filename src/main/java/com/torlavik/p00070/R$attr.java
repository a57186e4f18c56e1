package com.torlavik.p00070;

/**
 * Holds no fields, so code naming any R$attr member does not compile.
 */
public final class R$attr {
}
