/*
 * Holds an implementable element's Provider reference in the inherited referenced-element store,
 * under the role name "Provider". Its two create methods are not supported and throw
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.impl.IImplementableDAO;

public class DAO_Implementable extends DAO_Element implements IImplementableDAO
{
   private static final long serialVersionUID = 1L;

   public DAO_Implementable(IModel model)
   {
      super(model);
   }

   // Role(s):
   public IServiceProvider getProvider()
   {
      return (IServiceProvider) this._getReferencedElement("Provider");
   }

   public void setProvider(IServiceProvider referencedInstance)
   {
      // A null provider is ignored, so this setter cannot clear an existing Provider. Unlike the
      // other role setters shown here, it writes no back-link on the provider side.
      if (referencedInstance == null)
      {
         return;
      }

      _setReferencedElement("Provider", referencedInstance);
   }

   @Override
   public ICAFBONodeAssociation createCAFBONodeAssociation()
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public IConfiguration createConfiguration()
   {
      throw new UnsupportedOperationException();
   }
}
