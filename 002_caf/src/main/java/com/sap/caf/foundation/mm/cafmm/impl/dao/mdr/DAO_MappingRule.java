/*
 * Stores a mapping rule's links to its enclosing message mapping and to its target attribute path,
 * on top of DAO_Traceable. Both setters write the forward reference first and then, when the other
 * element's DAO is a DataAccessObject, write the reverse reference back to this DAO wrapped by the
 * model's DAO factory. The enclosing mapping collects rules in a list, while a target path points
 * back to one rule.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

public class DAO_MappingRule extends DAO_Traceable implements IMappingRuleDAO
{
  private static final long serialVersionUID = 1L;
  
  public DAO_MappingRule(IModel model)
  {
    super(model);
  }
  
  public IMessageMapping getEnclosingMessageMapping()
  {
    return (IMessageMapping) _getReferencedElement("EnclosingMessageMapping");
  }
  
  public void setEnclosingMessageMapping(IMessageMapping referencedInstance)
  {
    // A null mapping is skipped, so the current enclosing mapping cannot be cleared through this
    // setter.
    if (referencedInstance == null)
      return;
    _setReferencedElement("EnclosingMessageMapping", referencedInstance);
    IDataAccessObject referencedDAO =
    ((AbstractElement) referencedInstance).getDAO();
    // The rule is appended to the mapping's MappingRules list only when the mapping's DAO is a
    // DataAccessObject; otherwise the link is recorded on this side only.
    if(referencedDAO instanceof DataAccessObject){
    	
    	((DataAccessObject) referencedDAO)._addReferencedElement("MappingRules",
    			model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    	
    }
  }
    
  public ITypeReferencePath createTypeReferencePath()
  {
    // Paths cannot be created here; one created elsewhere has to be passed to
    // setTargetAttributePath.
    throw new UnsupportedOperationException();
  }
    
  public ITypeReferencePath getTargetAttributePath()
  {
    return (ITypeReferencePath) _getReferencedElement("TargetAttributePath");
  }
  
  public void setTargetAttributePath(ITypeReferencePath referencedInstance)
  {
    // A null path is ignored, leaving both sides of any existing link unchanged.
    if (referencedInstance == null)
      return;
    _setReferencedElement("TargetAttributePath", referencedInstance);
    IDataAccessObject referencedDAO =
    ((AbstractElement) referencedInstance).getDAO();
    // The back reference is a single value, so assigning the same path to a second rule makes the
    // path point to that rule, while the first rule still references the path.
    if(referencedDAO instanceof DataAccessObject){
    	
    	((DataAccessObject) referencedDAO)._setReferencedElement("TargetAttributePathMappingRule",
    			model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    	
    }
  }
}
