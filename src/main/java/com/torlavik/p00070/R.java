package com.torlavik.p00070;

public final class R {
}
