/*
 * Data access object for aspects, adding nothing to the behaviour it inherits from
 * DAO_QualifiedName.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IAspectDAO;

public class DAO_Aspect extends DAO_QualifiedName implements IAspectDAO
{
	private static final long serialVersionUID = 1L;

    public DAO_Aspect(IModel model)
    {
      super(model);
    }
}
