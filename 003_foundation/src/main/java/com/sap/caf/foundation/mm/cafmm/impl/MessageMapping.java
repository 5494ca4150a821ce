/*
 * Holds and edits the mapping rules of one message mapping, where each rule ties a target path to
 * a source path and each path is a list of type references starting at an argument of the mapping.
 * Callers ask a canCreate or canModify method for a Status first, then call the matching create,
 * modify or delete method. The create methods add rules through the generated superclass. For
 * attribute, structure and custom-coded rules they also add collection rules for the collections
 * that enclose the mapped attributes. Lookup maps keyed by target path are rebuilt from
 * getMappingRules on every call, so they reflect the current rules without a cache to keep in
 * step. Many of the public edits run between startModelEventChaining and finishModelEventChaining
 * in try/finally, so the chain is closed even when an edit throws.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.validation.MinMaxOccursMappingRuleValidator;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule;
import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractMessageMappingDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.MessageMappingDescriptor;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete message mapping. The generated superclass provides the rule accessors used here
 * (addNew...ToMappingRules, get...FromMappingRules, getEnclosingOperationMappingFor...). This
 * class adds rule validation, creation and deletion, and leaves its lifecycle hooks empty.
 */
public class MessageMapping extends AbstractMessageMappingDefaultLogic implements Serializable, IMessageMapping {

	private static final long serialVersionUID = 1L;

	public static IMessageMapping createMessageMapping(final IModel enclosing,
			final IMessageMappingDAO dao) {
		final MessageMapping instance = new MessageMapping(enclosing, dao);
		return instance;
	}

	/**
	 * Same as the two-argument factory, but passes parentEventController on to the superclass
	 * constructor.
	 */
	public static IMessageMapping createMessageMapping(final IModel enclosing,
			final IMessageMappingDAO dao,
			final IModelEventChain parentEventController) {
		final MessageMapping instance = new MessageMapping(enclosing, dao,
				parentEventController);
		return instance;
	}

	public MessageMapping(final IModel enclosing, final IMessageMappingDAO dao,
			final IModelEventChain parentEventController) {
		super(enclosing, dao, parentEventController);
	}

	public MessageMapping(final IModel enclosing, final IMessageMappingDAO dao) {
		super(enclosing, dao);
	}

	public MessageMapping() {
	}

	@Override
	public Status actualize() {

		final Status status = new Status();

		return status;
	}

	@Override
	protected Status validateMessageMappingInstance() {
		final Status status = new Status();

		return status;
	}

	@Override
	protected void customizeMessageMappingInstance() {
	}

	@Override
	protected void postConstructMessageMappingInstance() {
	}

	@Override
	protected void preDestructMessageMappingInstance() {
	}

	/**
	 * Returning true lets deletion of the mapping go ahead; no precondition is checked here.
	 */
	@Override
	protected boolean preDeleteMessageMappingInstance() {
		return true;
	}

	/**
	 * Common preconditions for every rule kind: the paths must fit the message depth, be
	 * non-empty, start at an argument of this mapping on each side, and pass the common
	 * min/max-occurs check. The first failing step's Status is returned.
	 */
	private Status canCreateMappingRule(final List targetPath,
			final List sourcePath) {

		Status status = new Status();

		// The depth check runs first and accepts null paths, so the null/empty test below still
		// runs. Its Status, never null, replaces the one created above.
		status = isMaxDepthSufficient(targetPath, sourcePath);
		if (status != null && status.hasErrors()) {
			return status;
		}

		// Empty paths have no root to test, so they are rejected with the same message as
		// mismatched roots.
		if (targetPath == null || sourcePath == null || targetPath.size() == 0
				|| sourcePath.size() == 0) {
			status.addErrorMessage(Messages
					.getString("mapping.rules.both.source.and.target.must.have.the.same.type"));

			return status;
		}

		// Element 0 of each path is its root. The target root must be one of this mapping's target
		// arguments and the source root one of its source arguments.
		final ITypeReference targetRoot = (ITypeReference) targetPath.get(0);
		final ITypeReference sourceRoot = (ITypeReference) sourcePath.get(0);

		if (getTargetArguments().getArguments().contains(targetRoot)
				&& getSourceArguments().getArguments().contains(sourceRoot)) {
			return checkMinMaxOccursConstraintsCommonCondition(targetPath,
					sourcePath);
		} else {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.both.source.and.target.must.have.the.same.type"));
			return status;
		}
	}

	/**
	 * Rejects the pair when either path is longer than the max message depth of the enclosing
	 * operation mapping, read from the input side first and the output side second. When neither
	 * side exists, maxDepth stays 0, so any non-empty pair is rejected. Example: maxDepth 3,
	 * target size 4 and source size 2 give an error formatted with 4, the longer length. Otherwise
	 * a new, empty Status is returned.
	 */
	private Status isMaxDepthSufficient(final List targetPath,
			final List sourcePath) {
		IOperationMapping operationMapping = getEnclosingOperationMappingForIn();
		int maxDepth = 0;
		if (operationMapping == null) {
			operationMapping = getEnclosingOperationMappingForOut();
		}
		if (operationMapping != null) {
			maxDepth = operationMapping.getMaxMessageDepth();
		}
		if (targetPath != null && sourcePath != null
				&& (targetPath.size() > maxDepth || sourcePath.size() > maxDepth)) {
			Status status = new Status();
			status
					.addErrorMessage(MessageFormat
							.format(
									Messages
											.getString("message.mapping.maxdepth.confirm.increase"), new Integer(targetPath.size() > sourcePath.size() ? targetPath.size() : sourcePath.size())));

			return status;
		}

		return new Status();
	}

	/**
	 * Accepts the pair when it passes the common checks and either an ordinary rule (simple ends)
	 * or a collection rule (collection ends) could be created. When both fail, the ordinary rule's
	 * Status is returned. Otherwise the result is whether the enclosing collections of both paths
	 * can be matched.
	 */
	public Status canCreateAttributeMappingRule(final List targetPath,
			final List sourcePath) {

		Status status = canCreateMappingRule(targetPath, sourcePath);
		if (status.hasErrors()) {
			return status;
		}

		final Status canCreateOrdinaryMappingRuleStatus = canCreateOrdinaryMappingRule(
				targetPath, sourcePath);
		final Status canCreateCollectionMappingRuleStatus = canCreateCollectionMappingRule(
				targetPath, sourcePath);
		if (canCreateOrdinaryMappingRuleStatus.hasErrors()
				&& canCreateCollectionMappingRuleStatus.hasErrors()) {
			status = canCreateOrdinaryMappingRuleStatus.hasErrors() ? canCreateOrdinaryMappingRuleStatus
					: canCreateCollectionMappingRuleStatus;
			return status;
		}

		status = canCreateCollectionMappingRulesForEnclosingCollections(
				targetPath, sourcePath);
		return status;
	}

	/**
	 * Validation for mapping a whole structure. It runs the common checks; then both last
	 * references must point to structures, and the source type must equal the target type or
	 * inherit from it. Min/max occurs must fit an ordinary rule, and neither an ordinary rule on
	 * the target path nor a custom-coded rule for this exact pair may exist yet.
	 */
	public Status canCreateStructureMappingRule(
			final List<ITypeReference> targetPath,
			final List<ITypeReference> sourcePath) {

		Status status = canCreateMappingRule(targetPath, sourcePath);
		if (status.hasErrors()) {
			return status;
		}

		// After canCreateMappingRule passes, both paths are non-empty, so reading the last element
		// is in range.
		final ITypeReference target = targetPath.get(targetPath.size() - 1);
		final ITypeReference source = sourcePath.get(sourcePath.size() - 1);

		final IType sourceType = source.getReferenced();
		final IType targetType = target.getReferenced();

		if (!(sourceType instanceof IStructure && targetType instanceof IStructure)) {
			status.addErrorMessage(Messages
					.getString("MessageMapping.0"));
			return status;
		}

		if (!isSourceSubTypeOfTarget(sourceType, targetType)) {
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("MessageMapping.1"), source.getName(), target.getName()));
			return status;
		}

		status = checkMinMaxOccursConstraintsInOrdinaryMappingRule(targetPath,
				sourcePath);
		if (status.hasErrors()) {
			return status;
		}

		// The ordinary-rule map is keyed by target path, so a target can carry only one ordinary
		// rule whatever its source.
		if (getOrdinaryMappingRuleMap().containsKey(targetPath)) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.already.exist") + " - " + targetPath.toString());
			return status;
		}
		if (hasCustomCodedMappingRule(targetPath, sourcePath)) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.already.exist"));
			return status;
		}
		return status;
	}

	/**
	 * Walks the supertype chain of source upward until it meets target (true) or reaches a null
	 * supertype (false). Example: with B extending A, (B, A) is true and (A, B) is false.
	 */
	public static boolean isSourceSubTypeOfTarget(final IType source,
			final IType target) {
		if (source == null || target == null) {
			return false;
		}

		if (source.equals(target)) {
			return true;
		}

		return isSourceSubTypeOfTarget(source.getSuperType(), target);
	}

	/**
	 * Unlike the structure and attribute checks, this one does not run canCreateMappingRule, so
	 * callers must pass non-empty paths; an empty list makes get(size - 1) throw. Both last
	 * references must be simple. Min/max occurs must fit an ordinary rule, the target may have no
	 * ordinary rule yet, and no custom-coded rule may use this exact pair.
	 */
	public Status canCreateOrdinaryMappingRule(final List targetPath,
			final List sourcePath) {

		Status status = new Status();

		final ITypeReference target = (ITypeReference) targetPath.get(targetPath
				.size() - 1);
		final ITypeReference source = (ITypeReference) sourcePath.get(sourcePath
				.size() - 1);

		final boolean bothSourceAndTargetAreSimple = target.isSimple()
				&& source.isSimple();
		final boolean targetAndSourceHaveSameType = target.getReferenced()
				.getGUID().equals(source.getReferenced().getGUID());

		if (!bothSourceAndTargetAreSimple) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.both.source.and.target.must.be.simple.or.collections"));
			return status;
		}


		status = checkMinMaxOccursConstraintsInOrdinaryMappingRule(targetPath,
				sourcePath);
		if (status.hasErrors()) {
			return status;
		}

		if (getOrdinaryMappingRuleMap().containsKey(targetPath)) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.already.exist") + " - " + targetPath.toString());
			return status;
		}
		if (hasCustomCodedMappingRule(targetPath, sourcePath)) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.already.exist"));
			return status;
		}
		return status;
	}

	/**
	 * A collection rule needs collection references at both ends, compatible min/max occurs and no
	 * collection rule on the target yet. It must also sit consistently with the collection rules
	 * of enclosing source collections and of this same source; the two helper checks below test
	 * this.
	 */
	private Status canCreateCollectionMappingRule(final List targetPath,
			final List sourcePath) {

		Status status = new Status();

		final ITypeReference target = (ITypeReference) targetPath.get(targetPath
				.size() - 1);
		final ITypeReference source = (ITypeReference) sourcePath.get(sourcePath
				.size() - 1);

		final boolean targetAndSourceAreCollection = target.isCollection()
				&& source.isCollection();

		if (!targetAndSourceAreCollection) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.both.source.and.target.must.be.simple.or.collections"));
			return status;
		}
		status = checkMinMaxOccursConstraintsInCollectionMappingRule(targetPath,
				sourcePath);
		if (status.hasErrors()) {
			return status;
		}
		if (getCollectionMappingRuleMap().containsKey(targetPath)) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.already.exist"));
			return status;
		}

		if (!checkClosestEnclosingCollectionMappingRules(targetPath, sourcePath)) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.closest.enclosing.collection.attribute.must.be.mapped"));
			return status;
		}

		if (!checkEnclosingCollectionMappingRules(targetPath, sourcePath)) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.source.do.not.enclose.existing.mappings"));
			return status;
		}
		return status;
	}

	/**
	 * Builds the prefixes of both paths that end at collections (see EnclosingCollectionsPaths)
	 * and starts matching at the innermost ones.
	 */
	private Status canCreateCollectionMappingRulesForEnclosingCollections(
			final List targetPath, final List sourcePath) {

		final EnclosingCollectionsPaths enclosingCollectionsPaths = new EnclosingCollectionsPaths(
				targetPath, sourcePath);
		final List<ArrayList<ITypeReference>> targets = enclosingCollectionsPaths
				.getTargetPaths();
		final List<ArrayList<ITypeReference>> sources = enclosingCollectionsPaths
				.getSourcePaths();

		return canCreateCollectionMappingRulesForEnclosingCollections(targets,
				sources, targets.size() - 1, sources.size() - 1);
	}

	/**
	 * Recursively checks that each source collection, from the innermost outward, can be matched
	 * to a target collection at or outside the current target index. A source level counts as
	 * matched when a collection rule already maps it to any of the target collections, and the
	 * check then ends without looking at outer levels. Otherwise the innermost target for which
	 * canCreateCollectionMappingRule passes is paired with it, and the recursion moves one level
	 * outward on both sides. The result of that recursion is returned without trying another
	 * target.
	 */
	private Status canCreateCollectionMappingRulesForEnclosingCollections(
			final List<ArrayList<ITypeReference>> targetCols,
			final List<ArrayList<ITypeReference>> sourceCols, int targetIndex,
			int sourceIndex) {

		final Status status = new Status();

		// Running out of sources means every level was matched; running out of targets first means
		// at least one source level was left unmatched.
		if (sourceIndex < 0) {
			return status;
		}

		if (targetIndex < 0) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.all.the.enclosing.collection.source.attributes.must.be.mapped"));
			return status;
		}

		final List sourcePathList = (List) sourceCols.get(sourceIndex);
		final Collection targets = getCollectionMappingRuleTargetsBySource(sourcePathList);
		if (!targets.isEmpty()) {
			for (int j = 0; j < targetCols.size(); j++) {
				final List targetPathList = (List) targetCols.get(j);
				if (targets.contains(targetPathList)) {
					return status;
				}
			}
		}

		// Example: targets [[A*],[A*,B*]] and sources [[S*]] start at (1, 0). If [A*,B*]←[S*] can
		// be created, the call recurses with (0, -1) and succeeds because no source is left.
		for (int j = targetIndex; j >= 0; j--) {
			final List targetPathList = (List) targetCols.get(j);
			if (!canCreateCollectionMappingRule(targetPathList, sourcePathList)
					.hasErrors()) {
				j--;
				sourceIndex--;

				final Status s = canCreateCollectionMappingRulesForEnclosingCollections(
						targetCols, sourceCols, j, sourceIndex);

				if (!s.hasErrors()) {
					return new Status();
				} else {
					return s;
				}

			}
		}
		status
				.addErrorMessage(Messages
						.getString("mapping.rules.all.the.enclosing.collection.source.attributes.must.be.mapped"));
		return status;
	}

	/**
	 * Only the target path is checked: its last reference must be simple. The constant's value is
	 * not inspected.
	 */
	public Status canCreateConstantMappingRule(final List targetPath,
			final String sourceConstant) {

		final Status status = new Status();

		final ITypeReference target = (ITypeReference) targetPath.get(targetPath
				.size() - 1);

		if (target.isSimple()) {
			return status;
		}
		status
				.addErrorMessage(Messages
						.getString("mapping.rules.target.attribute.of.constant.mapping.rule.must.have.simple.type"));
		return status;

	}

	/**
	 * Reuses the ordinary-rule check, so the target must be simple and this exact source may not
	 * already be attached to the target's custom-coded rule. The enclosing collections must then
	 * be matchable.
	 */
	public Status canCreateCustomCodedMappingRule(final List targetPath,
			final List sourcePath) {
		final Status status = canCreateOrdinaryMappingRule(targetPath, sourcePath);
		if (!status.hasErrors()) {
			return canCreateCollectionMappingRulesForEnclosingCollections(
					targetPath, sourcePath);
		}
		return status;
	}

	/**
	 * Adds an ordinary rule for the structure pair only when canCreateStructureMappingRule passes,
	 * but attempts the enclosing collection rules in any case. Both steps run in one event chain.
	 */
	public void createStructureMappingRule(
			final List<ITypeReference> targetPath,
			final List<ITypeReference> sourcePath) {
		try {
			startModelEventChaining();

			if (!canCreateStructureMappingRule(targetPath, sourcePath)
					.hasErrors()) {
				createOrdinaryMappingRule(targetPath, sourcePath);
			}
			createCollectionMappingRulesForEnclosingCollections(targetPath,
					sourcePath);

		} finally {
			finishModelEventChaining();
		}
	}

	/**
	 * Adds an ordinary rule only when canCreateOrdinaryMappingRule passes. Collection rules come
	 * from the enclosing-collection pass that follows in the same event chain, and can include one
	 * for the leaf itself when the leaf is a collection.
	 */
	@SuppressWarnings("unchecked")
	public void createAttributeMappingRule(final List targetPath,
			final List sourcePath) {
		try {
			startModelEventChaining();

			if (!canCreateOrdinaryMappingRule(targetPath, sourcePath)
					.hasErrors()) {
				createOrdinaryMappingRule(targetPath, sourcePath);
			}
			createCollectionMappingRulesForEnclosingCollections(targetPath,
					sourcePath);

		} finally {
			finishModelEventChaining();
		}
	}

	/**
	 * Creates rules without running any canCreate check. Nothing happens unless both last
	 * references are simple. Then an ordinary rule is added, plus a collection rule on the leaf
	 * pair when both leaves are collections.
	 */
	public void createDefaultMappingRules(final List targetPath,
			final List sourcePath) {
		final ITypeReference target = (ITypeReference) targetPath.get(targetPath
				.size() - 1);
		final ITypeReference source = (ITypeReference) sourcePath.get(sourcePath
				.size() - 1);
		if (!target.isSimple() || !source.isSimple()) {
			return;
		}

		createOrdinaryMappingRule(targetPath, sourcePath);
		if (target.isCollection() && source.isCollection()) {
			createCollectionMappingRule(targetPath, sourcePath);
		}

		final EnclosingCollectionsPaths enclosingCollectionsPaths = new EnclosingCollectionsPaths(
				targetPath, sourcePath);
		final List<ArrayList<ITypeReference>> targets = enclosingCollectionsPaths
				.getTargetPaths();
		final List<ArrayList<ITypeReference>> sources = enclosingCollectionsPaths
				.getSourcePaths();
		// Enclosing collections are processed from innermost to outermost. Processing stops at the
		// first target collection that already has a collection rule, on the assumption that the
		// levels outside it are already mapped. Targets and sources are paired from the innermost
		// level, and target collections outside the outermost source collection get no rule.
		final int offset = Math.max(0, targets.size() - sources.size());
		// Example: 3 target collections and 2 source collections give offset 1, so targets[2]
		// pairs with sources[1] and targets[1] with sources[0], while targets[0] gets no rule.
		for (int i = targets.size() - 1; i >= offset; i--) {
			final ArrayList<ITypeReference> tPath = (ArrayList) targets.get(i);
			// The leaf collection rule was added above, so the prefix equal to the whole target
			// path is skipped here.
			if (target.isCollection() && source.isCollection()
					&& tPath.equals(targetPath)) {
				continue;
			}
			final ArrayList<ITypeReference> sPath = (ArrayList) sources.get(i - offset);
			final Collection collectionMappingRuleSourceByTarget = getCollectionMappingRuleSourceByTarget(tPath);
			// A non-null source means a collection rule already exists on this target prefix.
			if (collectionMappingRuleSourceByTarget != null) {
				break;
			}
			createCollectionMappingRule(tPath, sPath);
		}
	}

	/**
	 * Adds an ordinary rule with no validation. The new rule is added to the mapping rules first,
	 * and its target and source paths are set afterwards.
	 */
	public void createOrdinaryMappingRule(final List targetPath,
			final List sourcePath) {

		final IOrdinaryMappingRule ordinaryMappingRule = addNewOrdinaryMappingRuleToMappingRules();
		final ITypeReferencePath targetTypeReferencePath = ordinaryMappingRule
				.setNewTypeReferencePathAsTargetAttributePath();
		final ITypeReferencePath sourceTypeReferencePath = ordinaryMappingRule
				.setNewTypeReferencePathAsSourceAttributePath();
		targetTypeReferencePath.setReferences(targetPath);
		sourceTypeReferencePath.setReferences(sourcePath);
	}

	/**
	 * Collection-rule counterpart of createOrdinaryMappingRule, also without validation.
	 */
	public void createCollectionMappingRule(final List targetPath,
			final List sourcePath) {

		final ICollectionMappingRule collectionMappingRule = addNewCollectionMappingRuleToMappingRules();
		final ITypeReferencePath targetTypeReference = collectionMappingRule
				.setNewTypeReferencePathAsTargetAttributePath();
		final ITypeReferencePath sourceTypeReference = collectionMappingRule
				.setNewTypeReferencePathAsSourceAttributePath();
		targetTypeReference.setReferences(targetPath);
		sourceTypeReference.setReferences(sourcePath);
	}

	/**
	 * Creating counterpart of the Status-returning check: it uses the same prefix lists and starts
	 * at the innermost level, but adds rules as it goes.
	 */
	private void createCollectionMappingRulesForEnclosingCollections(
			final List targetPath, final List sourcePath) {
		final EnclosingCollectionsPaths enclosingCollectionsPaths = new EnclosingCollectionsPaths(
				targetPath, sourcePath);
		final List<ArrayList<ITypeReference>> targets = enclosingCollectionsPaths
				.getTargetPaths();
		final List<ArrayList<ITypeReference>> sources = enclosingCollectionsPaths
				.getSourcePaths();

		createCollectionMappingRulesForEnclosingCollections(targets, sources,
				targets.size() - 1, sources.size() - 1);
	}

	/**
	 * Same matching as the Status variant, with two differences. If the outer levels cannot be
	 * matched for a chosen target, the next outer target is tried. On success, this level's rule
	 * is created after the recursive call returns, so rules are added from the outermost level
	 * inward. A false result means the call created no rule at all.
	 */
	private boolean createCollectionMappingRulesForEnclosingCollections(
			final List<ArrayList<ITypeReference>> targetCols,
			final List<ArrayList<ITypeReference>> sourceCols, int targetIndex,
			int sourceIndex) {

		if (sourceIndex < 0) {
			return true;
		}

		if (targetIndex < 0) {
			return false;
		}

		final List sourcePathList = (List) sourceCols.get(sourceIndex);
		final Collection targets = getCollectionMappingRuleTargetsBySource(sourcePathList);
		if (!targets.isEmpty()) {
			for (int j = 0; j < targetCols.size(); j++) {
				final List targetPathList = (List) targetCols.get(j);
				if (targets.contains(targetPathList)) {
					return true;
				}
			}
		}

		// Example, when every check passes: targets [[A*],[A*,B*]] and sources [[S*],[S*,t*]].
		// [A*,B*] is paired with [S*,t*] and the recursion pairs [A*] with [S*]. The rules are
		// then created as [A*]←[S*] and after it [A*,B*]←[S*,t*].
		for (int j = targetIndex; j >= 0; j--) {
			final List targetPathList = (List) targetCols.get(j);
			if (!canCreateCollectionMappingRule(targetPathList, sourcePathList)
					.hasErrors()) {
				j--;
				sourceIndex--;

				if (createCollectionMappingRulesForEnclosingCollections(
						targetCols, sourceCols, j, sourceIndex)) {
					// Undo the outward step, so j and sourceIndex name this level again before its
					// rule is created.
					j++;
					List list = (List) targetCols.get(j);
					sourceIndex++;
					createCollectionMappingRule(list,
							(List) sourceCols.get(sourceIndex));
					return true;
				}
				// Restore both indexes after a failed recursion, so the loop's own j-- moves to
				// the next outer target with the same source.
				j++;
				sourceIndex++;
			}
		}
		return false;
	}


	/**
	 * If the target already has a constant rule, its constant is changed; otherwise a new constant
	 * rule is added. Through this route each target keeps one constant rule.
	 */
	@SuppressWarnings("unchecked")
	public void createConstantMappingRule(final List targetPath,
			final String sourceConstant) {

		try {
			startModelEventChaining();

			Map<List, String> s = getConstantMappingRuleMap();
			if (s.containsKey(targetPath)) {
				modifyConstantMappingRule(targetPath, sourceConstant);
			} else {
				createConstantMappingRule(targetPath, sourceConstant, true);
			}
		} finally {
			finishModelEventChaining();
		}
	}

	/**
	 * Adds the constant rule, sets its target path and then its constant inside its own event
	 * chain, and returns the new rule.
	 */
	private IConstantMappingRule createNewConstantMappingRule(
			final List targetPath, final String sourceConstant) {

		IConstantMappingRule constantMappingRule = null;
		try {
			startModelEventChaining();
			constantMappingRule = addNewConstantMappingRuleToMappingRules();
			final ITypeReferencePath path = constantMappingRule
					.setNewTypeReferencePathAsTargetAttributePath();
			path.setReferences(targetPath);
			constantMappingRule.setSourceConstant(sourceConstant);
		} finally {
			finishModelEventChaining();
		}

		return constantMappingRule;
	}

	/**
	 * Adds a new constant rule without looking for an existing one; the two-argument overload is
	 * the one that checks first.
	 */
	@SuppressWarnings("unchecked")
	public void createConstantMappingRule(final List targetPath,
			final String sourceConstant, final boolean isUserAction) {

		try {
			startModelEventChaining();

			createNewConstantMappingRule(targetPath, sourceConstant);
		} finally {
			finishModelEventChaining();
		}
	}

	private void createConstantMappingRuleConfiguration(
			final IConstantMappingRule constantMappingRule, boolean isUserAction) {
		final ITypeReference typeRef = constantMappingRule
				.getTargetAttributePath().getLastReference();
		IOperationMapping opMapping = getEnclosingOperationMappingForIn();
		if (opMapping != null) {
			final CAFOperation internal = (CAFOperation) opMapping
					.getInternalMappingHostOperation();
			if (internal != null) {
				internal.createMappingConfiguration(typeRef, isUserAction);
			}
		}
		opMapping = getEnclosingOperationMappingForOut();
		if (opMapping != null) {
			final CAFOperation internal = (CAFOperation) opMapping
					.getInternalMappingHostOperation();
			if (internal != null) {
				internal.createMappingConfiguration(typeRef, isUserAction);
			}
		}
	}

	/**
	 * Keeps one custom-coded rule per target path. The first call creates it with the target path,
	 * the first source path, a built method name and parameter names. Later calls with the same
	 * target only append another source path and rebuild the parameter names, leaving the method
	 * name as first built. No canCreate check or event chaining happens here. Enclosing collection
	 * rules are then created as for attribute rules.
	 */
	@SuppressWarnings("unchecked")
	public void createCustomCodedMappingRule(final List targetPath,
			final List sourcePath) {

		final ICustomCodedMappingRule customCodedMappingRule = getCustomCodedMappingRuleByTarget(targetPath);

		if (customCodedMappingRule == null) {
			final ICustomCodedMappingRule newCustomCodedMappingRule = addNewCustomCodedMappingRuleToMappingRules();
			final ITypeReferencePath targetTypeReferencePath = newCustomCodedMappingRule
					.setNewTypeReferencePathAsTargetAttributePath();
			final ITypeReferencePath sourceTypeReferencePath = newCustomCodedMappingRule
					.addNewTypeReferencePathToSourceAttributesPaths();
			targetTypeReferencePath.setReferences(targetPath);
			sourceTypeReferencePath.setReferences(sourcePath);

			final String methodName = newCustomCodedMappingRule.buildMethodName();
			newCustomCodedMappingRule.setMethodName(methodName);
			final String parameterNames = newCustomCodedMappingRule
					.buildParameterNames();
			newCustomCodedMappingRule.setParameterNames(parameterNames);

		} else {
			final ITypeReferencePath sourceTypeReferencePath = customCodedMappingRule
					.addNewTypeReferencePathToSourceAttributesPaths();
			sourceTypeReferencePath.setReferences(sourcePath);
			final String parameterNames = customCodedMappingRule
					.buildParameterNames();
			customCodedMappingRule.setParameterNames(parameterNames);
		}
		createCollectionMappingRulesForEnclosingCollections(targetPath,
				sourcePath);

	}

	public Status canDeleteStructureMappingRule(final List targetPath) {
		return canDeleteAttributeMappingRule(targetPath);
	}

	public Status canDeleteAttributeMappingRule(final List targetPath) {

		final Status status = new Status();
		if (!getCollectionMappingRuleMap().containsKey(targetPath)
				&& !getOrdinaryMappingRuleMap().containsKey(targetPath)) {
			return status;
		}
		return status;
	}

	public Status canDeleteConstantMappingRule(final List targetPath) {

		final Status status = new Status();

		return status;
	}

	/**
	 * If an ordinary and a collection rule both map exactly this pair, only the ordinary rule is
	 * removed and the method returns. Otherwise every attribute rule is visited. A rule matching
	 * the pair exactly is deleted, and so is any rule whose target path starts with targetPath;
	 * that covers rules nested below the target and rules on the same target with another source.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void deleteAttributeMappingRules(final List targetPath,
			final List sourcePath) {
		
		try {
			startModelEventChaining();

			if (hasOrdinaryMappingRule(targetPath, sourcePath)
					&& hasCollectionMappingRule(targetPath, sourcePath)) {
				final IOrdinaryMappingRule ordinaryMappingRule = getOrdinaryMappingRuleByTarget(targetPath);
				if (ordinaryMappingRule != null) {
					ordinaryMappingRule.delete();
				}
				return;
			}

			for (final Iterator i = getAttributeMappingRuleFromMappingRules()
					.iterator(); i.hasNext();) {
				final IAttributeMappingRule attributeMapping = (IAttributeMappingRule) i
						.next();
				final Collection mappedTargetPath = attributeMapping
						.getTargetAttributePath().getReferences();
				final Collection mappedSourcePath = attributeMapping
						.getSourceAttributePath().getReferences();

				if (targetPath.equals(mappedTargetPath)
						&& sourcePath.equals(mappedSourcePath)) {
					attributeMapping.delete();
					continue;
				}

				if (isSubPathInPath((List) mappedTargetPath, targetPath)) {
					attributeMapping.delete();
				}
			}
		} finally {
			finishModelEventChaining();
		}
	}

	/**
	 * Differs from deleteAttributeMappingRules only in the shortcut: when ordinary and collection
	 * rules both map exactly this pair, both are deleted and the method returns without touching
	 * nested rules.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void deleteStructureMappingRules(final List targetPath,
			final List sourcePath) {
		try {
			startModelEventChaining();

			if (hasOrdinaryMappingRule(targetPath, sourcePath)
					&& hasCollectionMappingRule(targetPath, sourcePath)) {
				final ICollectionMappingRule collectionMappingRule = getCollectionMappingRuleByTarget(targetPath);
				if (collectionMappingRule != null) {
					collectionMappingRule.delete();
				}
				final IOrdinaryMappingRule ordinaryMappingRule = getOrdinaryMappingRuleByTarget(targetPath);
				if (ordinaryMappingRule != null) {
					ordinaryMappingRule.delete();
				}
				return;
			}

			for (final Iterator i = getAttributeMappingRuleFromMappingRules()
					.iterator(); i.hasNext();) {
				final IAttributeMappingRule attributeMapping = (IAttributeMappingRule) i
						.next();
				final Collection mappedTargetPath = attributeMapping
						.getTargetAttributePath().getReferences();
				final Collection mappedSourcePath = attributeMapping
						.getSourceAttributePath().getReferences();

				if (targetPath.equals(mappedTargetPath)
						&& sourcePath.equals(mappedSourcePath)) {
					attributeMapping.delete();
					continue;
				}

				if (isSubPathInPath((List) mappedTargetPath, targetPath)) {
					attributeMapping.delete();
				}
			}
		} finally {
			finishModelEventChaining();
		}
	}

	/**
	 * When the target has no constant rule, nothing happens and no event chain is started.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void deleteConstantMappingRule(final List targetPath) {

		final IConstantMappingRule constantMappingRule = getConstantMappingRuleByTarget(targetPath);
		if (constantMappingRule != null) {
			try {
				startModelEventChaining();
				constantMappingRule.delete();
			} finally {
				finishModelEventChaining();
			}
		}
	}

	/**
	 * Removes every source path entry equal to sourcePath from the target's custom-coded rule;
	 * other sources and the rule itself stay.
	 */
	@SuppressWarnings({ "unchecked" })
	public void deleteCustomCodedMappingRule(final List targetPath,
			final List sourcePath) {

		final ICustomCodedMappingRule customCodedMappingRule = getCustomCodedMappingRuleByTarget(targetPath);
		if (customCodedMappingRule != null) {

			for (final Iterator iter = customCodedMappingRule
					.getSourceAttributesPaths().iterator(); iter.hasNext();) {
				final ITypeReferencePath typeReferencePath = (ITypeReferencePath) iter
						.next();
				if (typeReferencePath.getReferences().equals(sourcePath)) {
					customCodedMappingRule
							.deleteFromCustomCodedMappingRules(typeReferencePath);
				}
			}
		}
	}

	/**
	 * Deletes every rule except constant rules for which canDeleteConstantMappingRule reports
	 * errors.
	 */
	@SuppressWarnings("unchecked")
	public void deleteNotMandatoryMappingRules() {

		for (final Iterator i = getMappingRules().iterator(); i.hasNext();) {
			final IMappingRule mappingRule = (IMappingRule) i.next();
			if (mappingRule instanceof IConstantMappingRule) {
				final IConstantMappingRule constantMappingRule = (IConstantMappingRule) mappingRule;
				final List targetPath = constantMappingRule
						.getTargetAttributePath().getReferences();
				if (!canDeleteConstantMappingRule(targetPath).hasErrors()) {
					deleteConstantMappingRule(targetPath);
				}
			} else {
				mappingRule.delete();
			}
		}
	}

	/**
	 * getConstantMappingRuleMap stores the constant as the value, so a rule whose constant is null
	 * is reported as missing, just like an absent rule.
	 */
	public Status canModifyConstantMappingRule(final List targetPath,
			final String sourceConstant) {
		final Status status = new Status();
		if (getConstantMappingRuleMap().get(targetPath) == null) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.constant.mapping.rule.does.not.exist"));
			return status;
		}
		return status;
	}

	/**
	 * Sets the new constant only when a rule exists, its current constant is non-null and it
	 * differs from sourceConstant. Equal values cause no setter call, and a rule with a null
	 * constant is left unchanged.
	 */
	public void modifyConstantMappingRule(final List targetPath,
			final String sourceConstant) {

		try {
			startModelEventChaining();
			final Map<List, String> s = getConstantMappingRuleMap();
			if (s.containsKey(targetPath)) {
				final IConstantMappingRule constantMappingRule = getConstantMappingRuleByTarget(
						targetPath);
				if (constantMappingRule != null
						&& constantMappingRule.getSourceConstant() != null
						&& !constantMappingRule.getSourceConstant().equals(
								sourceConstant)) {
					constantMappingRule.setSourceConstant(sourceConstant);
				}
			}
		} finally {
			finishModelEventChaining();
		}
	}

	/**
	 * Rebuilt from the current rules on each call, with target paths as keys and source paths as
	 * values, compared with List.equals. If two ordinary rules share a target path, the one
	 * iterated later wins.
	 */
	@SuppressWarnings("unchecked")
	public Map<List<ITypeReference>, List<ITypeReference>> getOrdinaryMappingRuleMap() {

		final Map<List<ITypeReference>, List<ITypeReference>> map = new HashMap<List<ITypeReference>, List<ITypeReference>>();
		for (final Iterator rules = getOrdinaryMappingRuleFromMappingRules()
				.iterator(); rules.hasNext();) {
			final IOrdinaryMappingRule ordinaryMappingRule = (IOrdinaryMappingRule) rules
					.next();
			map.put(
					ordinaryMappingRule.getTargetAttributePath()
							.getReferences(),
					ordinaryMappingRule.getSourceAttributePath()
							.getReferences());
		}
		return map;

	}

	/**
	 * Linear scan that returns the first ordinary rule whose target path equals targetPath, or
	 * null.
	 */
	@SuppressWarnings("unchecked")
	private IOrdinaryMappingRule getOrdinaryMappingRuleByTarget(
			final List targetPath) {

		for (final Iterator iter = getOrdinaryMappingRuleFromMappingRules()
				.iterator(); iter.hasNext();) {
			final IOrdinaryMappingRule ordinaryMappingRule = (IOrdinaryMappingRule) iter
					.next();
			if (ordinaryMappingRule.getTargetAttributePath().getReferences()
					.equals(targetPath)) {
				return ordinaryMappingRule;
			}
		}
		return null;
	}

	/**
	 * Same linear scan over collection rules; returns null when none matches.
	 */
	@SuppressWarnings("unchecked")
	private ICollectionMappingRule getCollectionMappingRuleByTarget(
			final List targetPath) {

		for (final Iterator iter = getCollectionMappingRuleFromMappingRules()
				.iterator(); iter.hasNext();) {
			final ICollectionMappingRule collectionMappingRule = (ICollectionMappingRule) iter
					.next();
			if (collectionMappingRule.getTargetAttributePath().getReferences()
					.equals(targetPath)) {
				return collectionMappingRule;
			}
		}
		return null;
	}

	/**
	 * Built like getOrdinaryMappingRuleMap, from the collection rules.
	 */
	@SuppressWarnings("unchecked")
	public Map<List<ITypeReference>, List<ITypeReference>> getCollectionMappingRuleMap() {

		final Map<List<ITypeReference>, List<ITypeReference>> map = new HashMap<List<ITypeReference>, List<ITypeReference>>();
		for (final Iterator rules = getCollectionMappingRuleFromMappingRules()
				.iterator(); rules.hasNext();) {
			final ICollectionMappingRule collectionMappingRule = (ICollectionMappingRule) rules
					.next();
			map.put(
					collectionMappingRule.getTargetAttributePath()
							.getReferences(),
					collectionMappingRule.getSourceAttributePath()
							.getReferences());
		}
		return map;
	}

	/**
	 * Maps each target path to its constant; the value is null when a rule has no constant.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map<List, String> getConstantMappingRuleMap() {

		final Map<List, String> map = new HashMap<List, String>();
		for (final Iterator rules = getConstantMappingRuleFromMappingRules()
				.iterator(); rules.hasNext();) {
			final IConstantMappingRule constantMappingRule = (IConstantMappingRule) rules
					.next();
			map.put(constantMappingRule.getTargetAttributePath().getReferences(),
					constantMappingRule.getSourceConstant());
		}
		return map;
	}

	/**
	 * Values are what each rule reports for its source attribute paths; hasCustomCodedMappingRule
	 * tests them with contains(sourcePath).
	 */
	@SuppressWarnings("unchecked")
	public Map<List, Collection> getCustomCodedMappingRuleMap() {

		final Map<List, Collection> map = new HashMap<List, Collection>();
		for (final Iterator rules = getCustomCodedMappingRuleFromMappingRules()
				.iterator(); rules.hasNext();) {
			final ICustomCodedMappingRule customCodedMappingRule = (ICustomCodedMappingRule) rules
					.next();
			final Collection sourceAttributes = customCodedMappingRule
					.getSourceAttributesFromSourceAttributePaths();
			map.put(customCodedMappingRule.getTargetAttributePath()
					.getReferences(), sourceAttributes);
		}
		return map;
	}

	/**
	 * Key set of a map built anew on this call.
	 */
	@SuppressWarnings("unchecked")
	public Set getAllCollectionMappingRuleTargets() {
		return getCollectionMappingRuleMap().keySet();
	}

	/**
	 * Returns null when the target has no collection rule; createDefaultMappingRules relies on
	 * that.
	 */
	public Collection getCollectionMappingRuleSourceByTarget(
			final List targetPath) {

		return (Collection) getCollectionMappingRuleMap().get(targetPath);
	}

	@SuppressWarnings("unchecked")
	public IConstantMappingRule getConstantMappingRuleByTarget(
			final List targetPath) {
		for (final Iterator it = getConstantMappingRuleFromMappingRules()
				.iterator(); it.hasNext();) {
			final IConstantMappingRule constantMappingRule = (IConstantMappingRule) it
					.next();

			if (constantMappingRule.getTargetAttributePath().getReferences()
					.equals(targetPath)) {
				return constantMappingRule;
			}
		}
		return null;
	}

	/**
	 * Returns null when no ordinary rule targets the path.
	 */
	public Collection getOrdinaryMappingRuleSourceByTarget(final List targetPath) {

		return (Collection) getOrdinaryMappingRuleMap().get(targetPath);
	}

	/**
	 * Returns null both when no constant rule targets the path and when that rule's constant is
	 * null.
	 */
	public String getConstantMappingRuleSourceConstant(final List targetPath) {

		return (String) getConstantMappingRuleMap().get(targetPath);
	}

	/**
	 * For each collection reference above the last element of sourcePath, innermost first,
	 * collects the targets that collection rules map from that source prefix. Prefixes without
	 * such a rule add nothing. Example: for source [R, S*, u], the targets mapped from [R, S*] are
	 * added if there are any.
	 */
	private Collection<Collection> getCollectionMappingRuleTargetsByEnclosingCollections(
			final List sourcePath) {


		final Collection<Collection> result = new ArrayList<Collection>();
		// The result is empty whenever hasEnclosingCollections is false, for example when the only
		// collection is the first reference.
		if (!hasEnclosingCollections(sourcePath)) {
			return result;
		}

		for (int i = sourcePath.size() - 2; i >= 0; i--) {
			final ITypeReference parent = (ITypeReference) sourcePath.get(i);
			if (parent.isCollection()) {
				final List parentPath = sourcePath.subList(0, i + 1);
				final Collection colMappingTargets = getCollectionMappingRuleTargetsBySource(parentPath);
				if (!colMappingTargets.isEmpty()) {
					result.add(colMappingTargets);
				}
			}
		}
		return result;
	}

	/**
	 * Reverse lookup over the collection rule map: every target path whose source equals
	 * sourcePath, in map iteration order. It is an empty list, never null, when there is none.
	 */
	@SuppressWarnings("unchecked")
	public Collection getCollectionMappingRuleTargetsBySource(
			final List sourcePath) {

		final LinkedList targetsPaths = new LinkedList();
		final Map collectionMappings = getCollectionMappingRuleMap();

		for (final Iterator entries = collectionMappings.entrySet().iterator(); entries
				.hasNext();) {
			final Map.Entry entry = (Map.Entry) entries.next();
			if (entry.getValue().equals(sourcePath)) {
				targetsPaths.add(entry.getKey());
			}
		}
		return targetsPaths;
	}

	@SuppressWarnings("unchecked")
	public ICustomCodedMappingRule getCustomCodedMappingRuleByTarget(
			final List targetPath) {

		for (final Iterator iter = getCustomCodedMappingRuleFromMappingRules()
				.iterator(); iter.hasNext();) {
			final ICustomCodedMappingRule customCodedMappingRule = (ICustomCodedMappingRule) iter
					.next();
			final ITypeReferencePath targetTypeReferencePath = customCodedMappingRule
					.getTargetAttributePath();
			if (targetTypeReferencePath.getReferences().equals(targetPath)) {
				return customCodedMappingRule;
			}
		}
		return null;
	}

	/**
	 * The input-side operation mapping's flag takes precedence over the output side's. When
	 * neither is present the constraints are ignored, so the three check methods below pass.
	 */
	public boolean isIgnoreMinMaxOccursConstraints() {
		IOperationMapping operationMapping = getEnclosingOperationMappingForIn();
		if (operationMapping != null) {
			return operationMapping.isIgnoreMinMaxOccursConstraints();
		}
		operationMapping = getEnclosingOperationMappingForOut();
		if (operationMapping != null) {
			return operationMapping.isIgnoreMinMaxOccursConstraints();
		}
		return Boolean.TRUE;
	}

	/**
	 * Min/max-occurs check run by canCreateMappingRule for every rule kind. The ordinary and
	 * collection variants below call the validator's rule-specific checks instead.
	 */
	public Status checkMinMaxOccursConstraintsCommonCondition(
			final List targetPath, final List sourcePath) {
		final Status status = new Status();
		if (this.isIgnoreMinMaxOccursConstraints()) {
			return status;
		}
		final boolean succeed = MinMaxOccursMappingRuleValidator
				.validateConstraintsCommon(targetPath, sourcePath);
		if (!succeed) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.incompatible.parameters.min.max.occurs"));
			return status;
		}
		return status;
	}

	/**
	 * Used by the ordinary and structure checks.
	 */
	public Status checkMinMaxOccursConstraintsInOrdinaryMappingRule(
			final List targetPath, final List sourcePath) {
		final Status status = new Status();
		if (this.isIgnoreMinMaxOccursConstraints()) {
			return status;
		}
		final boolean succeed = MinMaxOccursMappingRuleValidator
				.validateOrdinaryMappingRule(targetPath, sourcePath);
		if (!succeed) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.incompatible.parameters.min.max.occurs"));
			return status;
		}
		return status;
	}

	/**
	 * Used by canCreateCollectionMappingRule.
	 */
	public Status checkMinMaxOccursConstraintsInCollectionMappingRule(
			final List targetPath, final List sourcePath) {
		final Status status = new Status();
		if (this.isIgnoreMinMaxOccursConstraints()) {
			return status;
		}
		final boolean succeed = MinMaxOccursMappingRuleValidator
				.validateCollectionMappingRule(targetPath, sourcePath);
		if (!succeed) {
			status
					.addErrorMessage(Messages
							.getString("mapping.rules.incompatible.parameters.min.max.occurs"));
			return status;
		}
		return status;
	}

	/**
	 * Fails when a collection enclosing the source is already mapped to a target path that equals
	 * targetPath or lies below it. In that case the new target would enclose or equal a target
	 * already used by an enclosing source collection. Example: with [A*,B*]←[R,S*] present, a rule
	 * from [R,S*,t*] to [A*] fails because [A*] is a prefix of [A*,B*].
	 */
	private boolean checkClosestEnclosingCollectionMappingRules(
			final List targetPath, final List sourcePath) {

		final Collection<Collection> c = getCollectionMappingRuleTargetsByEnclosingCollections(sourcePath);
		Iterator<Collection> iter = c.iterator();

		while (iter.hasNext()) {
			Collection targetPaths = iter.next();
			Iterator i = targetPaths.iterator();

			while (i.hasNext()) {
				final Collection enclosingCollectionTargetPath = (Collection) i
						.next();
				if (isSubPathInPath((List) enclosingCollectionTargetPath, targetPath)) {
					return false;
				}
			}
		}
		return true;
	}


	/**
	 * When the same source is already mapped by collection rules, the new target must be unrelated
	 * to each existing target: equal paths, and paths where one is a prefix of the other, are
	 * rejected. With no existing rule for the source, the check passes.
	 */
	@SuppressWarnings("unchecked")
	private boolean checkEnclosingCollectionMappingRules(
			final List targetPath, final List sourcePath) {

		final Collection targetPaths = getCollectionMappingRuleTargetsBySource(sourcePath);
		if (targetPaths.isEmpty()) {
			return true;
		}

		for (final Iterator iter = targetPaths.iterator(); iter.hasNext();) {
			final List currTargetPath = (List) iter.next();
			if (isSubPathInPath(currTargetPath, targetPath)
					|| isSubPathInPath(targetPath, currTargetPath)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * True when the path has at least two references and any reference after the first, the last
	 * one included, is a collection. Example: [A, b*] is true and [A*, b] is false.
	 */
	public boolean hasEnclosingCollections(final List path) {

		if (path.size() < 2) {
			return false;
		}

		for (int i = path.size() - 1; i > 0; i--) {
			final ITypeReference parent = (ITypeReference) path.get(i);
			if (parent.isCollection()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Scans every attribute rule, including the given one if it is among the rules, and returns
	 * true at the first one whose target and source paths both satisfy isSubPath against the given
	 * rule's paths.
	 */
	public boolean hasEnclosingCollectionMappingRules(
			final IAttributeMappingRule attributeMappingRule) {

		final ITypeReferencePath targetPath = attributeMappingRule
				.getTargetAttributePath();
		final ITypeReferencePath sourcePath = attributeMappingRule
				.getSourceAttributePath();

		for (final Iterator iter = getMappingRules().iterator(); iter.hasNext();) {
			final IMappingRule mappingRule = (IMappingRule) iter.next();
			if (mappingRule instanceof IAttributeMappingRule) {
				final IAttributeMappingRule currAttributeMappingRule = (IAttributeMappingRule) mappingRule;
				final ITypeReferencePath targetAttributePath = currAttributeMappingRule
						.getTargetAttributePath();
				final ITypeReferencePath sourceAttributePath = currAttributeMappingRule
						.getSourceAttributePath();
				if (targetAttributePath.isSubPath(targetPath)
						&& sourceAttributePath.isSubPath(sourcePath)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True only for this exact pair; a rule on the target with another source gives false.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public boolean hasOrdinaryMappingRule(final List targetPath,
			final List sourcePath) {

		final Object source = getOrdinaryMappingRuleMap().get(targetPath);
		return source != null && source.equals(sourcePath);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public boolean hasCollectionMappingRule(final List targetPath,
			final List sourcePath) {

		final Object source = getCollectionMappingRuleMap().get(targetPath);
		return source != null && source.equals(sourcePath);
	}

	/**
	 * False when the target has no custom-coded rule; otherwise true only if this source path is
	 * among its sources.
	 */
	@SuppressWarnings("unchecked")
	public boolean hasCustomCodedMappingRule(final List targetPath,
			final List sourcePath) {

		final Collection sources = (Collection) getCustomCodedMappingRuleMap()
				.get(targetPath);
		if (sources == null) {
			return false;
		}
		return sources.contains(sourcePath);
	}

	/**
	 * True when subPath is a non-empty prefix of rootPath, equal lists included. Example:
	 * ([A,B,C],[A,B]) and ([A,B],[A,B]) are true, while ([A,B],[A,C]) and ([A],[A,B]) are false.
	 * The containsAll test only rejects early; the loop decides whether the order matches.
	 */
	@SuppressWarnings("unchecked")
	public boolean isSubPathInPath(final List rootPath, final List subPath) {

		if (rootPath.size() == 0 || subPath.size() == 0) {
			return false;
		}

		if (rootPath.size() < subPath.size()) {
			return false;
		}

		if (!rootPath.containsAll(subPath)) {
			return false;
		}

		for (int i = 0; i < subPath.size(); i++) {
			if (!rootPath.get(i).equals(subPath.get(i))) {
				return false;
			}
		}

		return true;
	}

	/**
	 * For a target and a source path, lists the prefixes of each that end at a collection
	 * reference, outermost first, and trims the target list in one case (see adjust). As an inner
	 * class it calls the enclosing mapping's checks, which read that mapping's current rules.
	 */
	public class EnclosingCollectionsPaths {
		private List targetPath;
		private List sourcePath;
		private List<ArrayList<ITypeReference>> targets;
		private List<ArrayList<ITypeReference>> sources;

		public EnclosingCollectionsPaths(final List targetPath, final List sourcePath) {
			this.targetPath = targetPath;
			this.sourcePath = sourcePath;
			this.targets = construct(targetPath);
			this.sources = construct(sourcePath);
			adjust();
		}

		/**
		 * Example: path [a, b*, c, d*] gives [[a, b*], [a, b*, c, d*]]. Each prefix is copied from
		 * temp, so later additions do not change stored prefixes. A path without collections gives
		 * an empty list.
		 */
		private List<ArrayList<ITypeReference>> construct(final List path) {
			final List<ArrayList<ITypeReference>> referenceCollections = new LinkedList
					<ArrayList<ITypeReference>>();

			final List<ITypeReference> temp = new ArrayList<ITypeReference>();
			for (final Iterator it = path.iterator(); it.hasNext();) {
				final ITypeReference typeReference = (ITypeReference) it.next();
				temp.add(typeReference);
				if (typeReference.isCollection()) {
					referenceCollections.add(new ArrayList<ITypeReference>(temp));
				}
			}
			return referenceCollections;
		}

		/**
		 * Applies only to a leaf pair that is both simple and a collection. If the enclosing
		 * collections cannot all be matched and the target has exactly one collection more than
		 * the source, the innermost target prefix, which is the whole target path, is dropped.
		 * Example: target [A, B*, c*] and source [X, y*] give targets [[A,B*],[A,B*,c*]] and
		 * sources [[X,y*]]. On failure 1 + 1 == 2, so targets becomes [[A,B*]].
		 */
		@SuppressWarnings("unchecked")
		public void adjust() {
			// Reads the last elements, so both paths must be non-empty when the object is built.
			final ITypeReference target = (ITypeReference) targetPath.get(targetPath
					.size() - 1);
			final ITypeReference source = (ITypeReference) sourcePath.get(sourcePath
					.size() - 1);
			if (source.isSimple()
					&& target.isSimple()
					&& source.isCollection()
					&& target.isCollection()) {
				final Status status = canCreateCollectionMappingRulesForEnclosingCollections(
						targets, sources, targets.size() - 1, sources.size() - 1);
				if (status.hasErrors() && sources.size() + 1 == targets.size()) {
					targets.remove(targets.size() - 1);
				}
			}
		}

		public List<ArrayList<ITypeReference>> getTargetPaths() {
			return targets;
		}

		public List<ArrayList<ITypeReference>> getSourcePaths() {
			return sources;
		}
	}

	/**
	 * When dao is null an empty list is returned instead of calling the superclass, so the maps
	 * and lookups above come out empty.
	 */
	@Override
	public Collection<IMappingRule> getMappingRules() {
	    return dao == null ? new ArrayList() : super.getMappingRules();
	}

    /**
     * The title text is looked up in the metamodel message bundle under the descriptor's name.
     */
    @Override
    public String getTitle() {
        return MetamodelMessages.getString(MessageMappingDescriptor.getInstance().getName());
    }    

}
