package com.milenex.commonsdk;

public final class R {
}
