package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.FoundationManager;
import com.sap.caf.foundation.ITableNameService;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractDDICAttributeAspectDefaultLogic;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IXSDType;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class DDICAttributeAspect extends AbstractDDICAttributeAspectDefaultLogic implements Serializable, IDDICAttributeAspect {

    private static final long serialVersionUID = 1L;

    /**
   * Factory method.
   * 
   * @param model
   *                The owning model of a runtime environment.
   * @param dao
   *                The DAO for this model object.
   * @return IDDICAttributeAspect
   */
  public static IDDICAttributeAspect createDDICAttributeAspect(final IModel model, final IDDICAttributeAspectDAO dao) {
    final IDDICAttributeAspect instance = new DDICAttributeAspect(model, dao);
    return instance;
  }

    /**
   * Factory method.
   * 
   * @param model
   *                The owning model of a runtime environment.
   * @param dao
   *                The DAO for this model object.
   * @param eventChain
   *                Event chain for processing of unconsumed model events after object construction.
   * @return IDDICAttributeAspect
   */
  public static IDDICAttributeAspect createDDICAttributeAspect(final IModel model, final IDDICAttributeAspectDAO dao,
      final IModelEventChain eventChain) {
    final IDDICAttributeAspect instance = new DDICAttributeAspect(model, dao, eventChain);
    return instance;
  }

    /**
   * Minimal constructor.
   * 
   * @param model
   *                The owning model instance.
   * @param dao
   *                Persistent (private) model object data.
   * @param eventChain
   *                Event chain for processing of unconsumed model events after object construction.
   */
  public DDICAttributeAspect(final IModel model, final IDDICAttributeAspectDAO dao, final IModelEventChain eventChain) {
    super(model, dao, eventChain);
  }

    /**
   * Minimal constructor.
   * 
   * @param model
   *                The owning model instance.
   * @param dao
   *                Persistent (private) model object data.
   */
  public DDICAttributeAspect(final IModel model, final IDDICAttributeAspectDAO dao) {
    super(model, dao);
  }

    /**
   * Default constructor.
     */
  public DDICAttributeAspect() {
    super();
  }


  @Override
  public Status actualize() {
    final Status status = new Status();

    return status;
  }

  /**
     * Custom validation hook for this instance.
   * 
   * @return Status containing the result of this operation.
   */
  @Override
  protected Status validateDDICAttributeAspectInstance() {
    final Status status = new Status();
    return status;
  }

  /**
     * Customization hook; generates the description of this aspect.
   */
  @Override
  protected void customizeDDICAttributeAspectInstance() {
    //generate a description
    generateDescription();

  }


  /**
     * Hook for implementation specific construction of instances.
   */
  @Override
  protected void postConstructDDICAttributeAspectInstance() {
  }

  /**
   * Hook called during "destruct".
   */
  @Override
  protected void preDestructDDICAttributeAspectInstance() {
  }

  /**
     * Hook called before deletion.
   * 
   * @return True if the instance may be safely deleted.
   */
  @Override
  protected boolean preDeleteDDICAttributeAspectInstance() {
    return true;
  }


  /**
   * Checks whether the language dependent flag of the attribute can be changed to the given value.
   *
   * @param isIncludeOnlyForLanguage the requested language dependent state
   *
   * @return status the result of the check, or null if the state is unchanged
   */
  @Override
  public Status canSetLanguageDependent(boolean isIncludeOnlyForLanguage) {

        Status status = new Status();
        // An unchanged state returns null, not an empty status.
        if (this.isLanguageDependent() == isIncludeOnlyForLanguage) {
            return null;
        }
        // Only switching to language dependent is restricted. Switching it off goes straight to
        // the table warnings.
        if (!this.isLanguageDependent()) { // the field should be set

            // collect the business object nodes reachable from the enclosing structure
            IStructure structure = this.getAttribute().getEnclosingStructure();
            Collection<IMFWElement> bons = new ArrayList<IMFWElement>();
            // The visited set stops endless recursion when structures reference each other in a
            // cycle.
            this.collectBusinessObjectNodesForStructure(structure, bons, new HashSet<IStructure>());
            // A structure that no business object node reaches is not persistable and is rejected.
            if (bons != null && !bons.isEmpty()) {
                
                // The else-if chain reports only the first failing condition.
                if (this.getAttribute().isComplexAttribute()) {
                    status.addErrorMessage(Messages.getString("this.is.a.complex.attribute.it.can.not.be.language.dependent"));
                }
                else if (this.getAttribute().isKeyAtLeastOnce(null)) {
                    status.addErrorMessage(Messages.getString("this.is.a.key.attribute.it.can.not.be.language.dependent"));
                }
                else if(this.getAttribute().getMaxOccurs() < 0){ // multiple attribute cardinality
                    status.addErrorMessage(Messages.getString("this.atribute.is.with.multiple.cardinality.it.can.not.be.language.dependent"));
                }
                else if((this.getAttribute().getReferenced() instanceof ISimpleType) && 
                !((ISimpleType) this.getAttribute().getReferenced()).getBuiltInType().equals(IXSDType.STRING)){
                    status.addErrorMessage(Messages.getString("this.atribute.is.not.of.type.string.it.can.not.be.language.dependent"));
                }
            }
            else{
                // the free floating structure can't be language dependent
                status.addErrorMessage(Messages.getString("this.structure.is.not.persistable.you.can.not.change.the.language.dependent.state"));
            }
        }
        // add warnings regarding existing tables
        if (!status.hasErrors()) {
          // Warnings about existing dictionary columns are added only when there are no errors,
          // and only if a table name service is available.
          ITableNameService tns = FoundationManager.getInstance().getTableNameService();
          if (tns != null) {
              tns.addWarningOnExistingDictionaryColumn(this.getAttribute(), status);
          }
        }
        return status;

    }

  private void collectBusinessObjectNodesForStructure(IStructure structure, Collection<IMFWElement> bons, Set<IStructure> visitedStructures) {
      // Nodes attached directly to the structure are always collected before any referencers are
      // examined.
      bons.addAll(structure.getBusinessObjectNodes());
      Collection<IMFWReferencer> referencers = this.model.getReferencers(structure);
      for (IMFWReferencer referencer : referencers) {
          IMFWElement element = referencer.getReferencer();
          
          if (element instanceof IBusinessObjectNode) {
              bons.add(element);
              // The loop stops at the first referencer that is a business object node, so later
              // referencers of this structure are not followed.
              break;
          }
          else if (element instanceof IAttribute) {
              IAttribute attribute = (IAttribute) element;
              IStructure referringStructure = attribute.getEnclosingStructure();
              // The starting structure is not added to the visited set up front, so it can be
              // entered once more through a referencing attribute.
              if (!visitedStructures.contains(referringStructure)) {
                  visitedStructures.add(referringStructure);
                  collectBusinessObjectNodesForStructure(referringStructure, bons, visitedStructures);
              }
          }
      }
  }

  /**
   * Key attributes get a separate description text. Both texts are formatted with the attribute
   * name.
   */
  protected void generateDescription() {
      
      IAttribute attr = this.getAttribute();
      if (attr.isKeyAtLeastOnce(null)) {
          this.setDescription(
            MessageFormat.format(Messages.getString("ddicattributeaspect.attribute.key"), 
                    attr.getName()));
      }
      else {
          this.setDescription(MessageFormat.format(Messages.getString("ddicattributeaspect.attribute"), attr.getName()));
      }
  }


}
