package com.mojang.datafixers.util;

/** Stand-in for DataFixerUpper (Mojang)'s Function4: a function of four arguments. */
@FunctionalInterface
public interface Function4<T1, T2, T3, T4, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4);
}
