package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Placeholder class
 */
public class Placeholder {}
