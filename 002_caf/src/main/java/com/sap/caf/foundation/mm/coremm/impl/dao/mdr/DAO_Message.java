/*
 * Holds a message's Type attribute and its list of message aspects in the inherited attribute and
 * reference stores. The type is kept as a string and turned back into an IMessageType on every
 * read. Adding an aspect also sets that aspect's EnclosingMessage to this DAO, wrapped by the
 * model's DAO factory. That matches what DAO_MessageAspect.setEnclosingMessage writes from the
 * other side. Removal, clearing and every create method throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IMessageAspect;
import com.sap.caf.foundation.mm.coremm.IMessageType;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.IMessageDAO;
import com.sap.caf.foundation.mm.coremm.impl.MessageType;

import java.util.Collection;

public class DAO_Message extends DAO_Type implements IMessageDAO
{
   private static final long serialVersionUID = 1L;

   public DAO_Message(IModel model)
   {
      super(model);
   }

   // Attribute(s):
   public IMessageType getType()
   {
      // An absent attribute yields null. Otherwise the stored string goes through
      // MessageType.forName, so reading a type back depends on forName accepting the text that
      // setType stored via toString.
      String attrValue = _getAttribute("Type");
      return (attrValue != null) ? MessageType.forName(attrValue) : null;
   }

   public void setType(IMessageType value)
   {
      // Unlike the role setters, null is not ignored here: it stores a null attribute, which
      // getType then reports as null.
      _setAttribute("Type", (value != null) ? value.toString() : null);
   }

   // Role(s):
   public Collection getMessageAspects()
   {
      return _getReferencedElements("MessageAspects");
   }

   public void addToMessageAspects(IMessageAspect referencedInstance)
   {
      if (referencedInstance == null)
      {
         return;
      }

      _addReferencedElement("MessageAspects", referencedInstance);

      // The cast requires an AbstractElement; any other IMessageAspect throws ClassCastException
      // after already being listed above. The back-link step below is skipped when the aspect's
      // DAO is not a DataAccessObject.
      IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

      if (referencedDAO instanceof DataAccessObject)
      {
         ((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingMessage",
               model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
      }
   }

   /**
    * Message aspects cannot be removed or cleared through this class.
    */
   public Status removeFromMessageAspects(IMessageAspect referencedInstance)
   {
      throw new UnsupportedOperationException();
   }

   public Status clearMessageAspects()
   {
      throw new UnsupportedOperationException();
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

   public IJavaExceptionAspect createJavaExceptionAspect()
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public IMessage createMessage()
   {
      throw new UnsupportedOperationException();
   }

   public IMessageAspect createMessageAspect()
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public ISimpleType createSimpleType()
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public IStructure createStructure()
   {
      throw new UnsupportedOperationException();
   }
}
