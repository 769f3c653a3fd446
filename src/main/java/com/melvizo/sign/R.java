package com.melvizo.sign;

public final class R {}
