/*
 * Declares fourteen operation type constants, each an OperationType whose two constructor strings
 * are identical, plus an array that lists them all for code working over the whole set.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.cafmm.impl.IOperationTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.OperationType;

/**
 * OperationType enumeration.
 */
public interface IOperationType  extends com.sap.caf.foundation.mfw.IMFWEnum, IOperationTypeDAO {

  /**
   * These eleven are in alphabetical order; the three _MULTIPLE constants below form a separate
   * group and come after them in ALL_ENUM_ITEMS.
   */
  public static final IOperationType BW_EXTRACT = new OperationType("BW_EXTRACT", "BW_EXTRACT"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType CREATE = new OperationType("CREATE", "CREATE"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType CUSTOM = new OperationType("CUSTOM", "CUSTOM"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType DELETE = new OperationType("DELETE", "DELETE"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType FINDBY = new OperationType("FINDBY", "FINDBY"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType INTERFACE = new OperationType("INTERFACE", "INTERFACE"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType READ = new OperationType("READ", "READ"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType TRANSIENT_FINDBY = new OperationType("TRANSIENT_FINDBY", "TRANSIENT_FINDBY"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType UPDATE = new OperationType("UPDATE", "UPDATE"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType VALIDATE = new OperationType("VALIDATE", "VALIDATE"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType VALUEHELP = new OperationType("VALUEHELP", "VALUEHELP"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * Separate constants with their own strings; they are not aliases of CREATE, UPDATE and DELETE.
   */
  public static final IOperationType CREATE_MULTIPLE = new OperationType("CREATE_MULTIPLE", "CREATE_MULTIPLE"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType UPDATE_MULTIPLE = new OperationType("UPDATE_MULTIPLE", "UPDATE_MULTIPLE"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final IOperationType DELETE_MULTIPLE = new OperationType("DELETE_MULTIPLE", "DELETE_MULTIPLE"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * Holds all fourteen constants, the eleven above in declaration order followed by the three
   * _MULTIPLE ones; the array is kept by hand, so a new constant must be added here too.
   */
  public static final IMFWEnum[] ALL_ENUM_ITEMS = new IMFWEnum[] {
		  BW_EXTRACT, CREATE, CUSTOM, DELETE, FINDBY, INTERFACE, READ, TRANSIENT_FINDBY, UPDATE, VALIDATE, VALUEHELP, CREATE_MULTIPLE, UPDATE_MULTIPLE, DELETE_MULTIPLE
  };
	/**
	 * This overloads Object.equals rather than overriding it, so it is chosen only when the
	 * argument's static type is IOperationType.
	 */
	public boolean equals(IOperationType other);
}
