package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.cafmm.impl.Backend;
import com.sap.caf.foundation.mm.cafmm.impl.IBackendDAO;

/**
 * Backend kinds are a fixed set of shared constants rather than a Java enum. Each constant is
 * built with the same string as its name and value, so lookups by either string give the same
 * item. Code that walks every kind must use ALL_ENUM_ITEMS, and a new constant has to be added
 * there as well.
 */
public interface IBackend extends IMFWEnum, IBackendDAO {

  /**
   * Each constant is a single shared instance, so identity comparison works for these items. The
   * equals(IBackend) overload is still the documented way to compare them.
   */
  public static final IBackend CUSTOM_CODED = new Backend( "CUSTOM_CODED", "CUSTOM_CODED" );
  public static final IBackend KM = new Backend( "KM", "KM" );
  public static final IBackend LOCAL = new Backend( "LOCAL", "LOCAL" );
  public static final IBackend REMOTE_BUFFERED = new Backend( "REMOTE_BUFFERED", "REMOTE_BUFFERED" );
  public static final IBackend REMOTE_REPLICATED = new Backend( "REMOTE_REPLICATED", "REMOTE_REPLICATED" );
  public static final IBackend REMOTE_SYNCHRONOUS = new Backend( "REMOTE_SYNCHRONOUS", "REMOTE_SYNCHRONOUS" );

  
  /**
   * Lists every backend constant in declaration order. A constant left out of this array stays
   * usable but is invisible to code that iterates the enumeration.
   */
  public static final IMFWEnum[] ALL_ENUM_ITEMS = {
    CUSTOM_CODED,
    KM,
    LOCAL,
    REMOTE_BUFFERED,
    REMOTE_REPLICATED,
    REMOTE_SYNCHRONOUS
  };

  /**
   * Returns whether this enumeration item is equivalent to the given parameter.
   * 
   * @param enumItem The enumeration item to be tested for equivalence.
   * 
   * @return True whether this enumeration item is equivalent to the given parameter. False otherwise.<br>  
   * In most cases it should return the same result as {@link #equals(Object)}.
   * 
   */
  public boolean equals(IBackend enumItem);
}
