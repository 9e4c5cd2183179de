/*
 * Replaces the UML models held by an architectural model root, a detailed design model root and a
 * requirements specification root with the models found on a clipboard object. Before each
 * replacement it compares the old and new models and annotates their elements with comments whose
 * body starts with 000. Every method is a loop over an int state: continue jumps to the state just
 * set, break hands control to the code after the switch, and cases without a jump fall into the
 * next case on purpose. _mainMOLAfunction runs the initializer, then sm_main, then the finalizer.
 * sm_main gives each named clipboard model to sm_Artifact_UMLmodel, which compares through
 * sm_CompPack and its per-kind helpers and then swaps the models. All methods reach one another
 * and the shared globals through the self-referencing SimpleMerge field.
 */
package lv.lu.mii.mola.transf.SimpleMerge;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableBoolean;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;
import lv.lu.mii.lx.runtime.stdLib.MyStringComparator;
import lv.lu.mii.lx.runtime.stdLib.StdLib;
import lv.lu.mii.lx.transformation.UserCodePlaceHolder;

/**
 * One instance holds the repository and its helpers. Once constructed, a single call to
 * _mainMOLAfunction runs the whole merge against that repository.
 */
public class SimpleMerge {
	/**
	 * Every L0_Var_2 created here is bound to this repository, so all lookups, links and deletions
	 * act on one model store.
	 */
	final ILxModelRepository repo;
	/**
	 * Holds the indentation string and level that the initializer sets and _resetIDENT rebuilds.
	 */
	final L0_GlobalVars globalVars;
	/**
	 * Supplies SubString, which the Move passes use to read the first characters of a comment
	 * body.
	 */
	final StdLib stdLib;
	/**
	 * Supplies writeToFile, NotAttrValEmpty and ext_showMsg, all called from the methods below.
	 */
	final UserCodePlaceHolder UserCodePlaceHolder;
	final Example Example;
	final Reuse Reuse;
	/**
	 * Points back to this instance. Method bodies write SimpleMerge.X, and because a field name
	 * takes precedence over the class name in an expression, that means this field;
	 * SimpleMerge.SimpleMerge therefore also resolves to this instance.
	 */
	final SimpleMerge SimpleMerge;
	/**
	 * Provides the two calls made at the very end of sm_main, after the clipboard object has been
	 * deleted.
	 */
	final Utility Utility;

	/*------------------------------------------------------
	-------ENTRY-FUNCTION----sm_main------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_main() throws L0_Var_2_Exception
	{
		// Each L0_Var_2 is typed by a repository class path and is positioned with setFirstToRoot,
		// setFirstFrom and moveNext. The three uml Model variables each end up on the clipboard
		// model found under one of the searched names.
		L0_Var_2 clipboard = new L0_Var_2("sclkernel::Clipboard", this.repo);
		L0_Var_2 umlArchitecture = new L0_Var_2("uml::auxiliaryconstructs::models::Model", this.repo);
		L0_Var_2 umlDetailed = new L0_Var_2("uml::auxiliaryconstructs::models::Model", this.repo);
		L0_Var_2 architectureModel = new L0_Var_2("sclkernel::ArchitecturalModel", this.repo);
		L0_Var_2 detailedModel = new L0_Var_2("sclkernel::DetailedDesignModel", this.repo);
		L0_Var_2 umlAnalyses = new L0_Var_2("uml::auxiliaryconstructs::models::Model", this.repo);
		L0_Var_2 requirements = new L0_Var_2("rsl::rslrequirements::requirementsspecifications::RequirementsSpecification", this.repo);
		L0_Var_2 architectureArtifact = new L0_Var_2("sclkernel::SoftwareArtifact", this.repo);
		L0_Var_2 detailedArtifact = new L0_Var_2("sclkernel::SoftwareArtifact", this.repo);
		L0_Var_2 analysesArtifact = new L0_Var_2("sclkernel::SoftwareArtifact", this.repo);
		L0_Var_2 transformationsArtifact = new L0_Var_2("sclkernel::Transformations", this.repo);
		// Each search pairs a found flag with a StringBuilder holding the name being sought. The
		// flag is cleared before every comparison, so after a test it reflects only the current
		// candidate.
		MutableBoolean foundEAtoUML = new MutableBoolean(false);
		StringBuilder eaToUmlStr = new StringBuilder();
		MutableBoolean foundArchitecture = new MutableBoolean(false);
		StringBuilder architectureStr = new StringBuilder();
		MutableBoolean foundDetailed = new MutableBoolean(false);
		StringBuilder detailedStr = new StringBuilder();
		MutableBoolean foundAnalyses = new MutableBoolean(false);
		StringBuilder analysesStr = new StringBuilder();
		
		// State -1 matches no case and so enters default. Case -2 and cases 5, 6, 7, 34, 37 and 51
		// are the exits, because each of them returns.
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			default:
				// Positions on the first Clipboard root. If there is no clipboard, state 5 returns
				// before anything in the repository changes.
				if (!clipboard.setFirstToRoot("sclkernel::Clipboard"))
				{
					state = 5;
					continue;
				}
			// Only a clipboard named exactly EAtoUML is processed. Any other sends control to
			// state 2 and, after the switch, to state 3, which moves to the next clipboard root;
			// running out of roots returns.
			case 1:
			{
				foundEAtoUML.val = false;
				eaToUmlStr.replace(0, eaToUmlStr.length(), "EAtoUML");
				if(!MyStringComparator.equals(clipboard.getStringAttributeValue("name"), eaToUmlStr.toString()))
				{
					state = 2;
					continue;
				}
				foundEAtoUML.val = true;
				// Break lands after the switch, where the raised flag selects state 4 and so state
				// 13. Every later path ends in a return, so only the first matching clipboard is
				// ever handled.
				break;
			}
			case 2:
				break;
			case 3:
				if (!clipboard.moveNext())
				{
					state = 5;
					continue;
				}
				state = 1;
				continue;
			case 4:
				state = 13;
				continue;
			case 5:
				return;
			case 6:
			case 7:
				return;
			case 8:
				// Hands the ArchitecturalModel root and the clipboard's Architecture model to
				// sm_Artifact_UMLmodel. State 23 then starts the detailed design search.
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Artifact_UMLmodel(new L0_Var_2(architectureModel), new L0_Var_2(umlArchitecture));
				state = 23;
				continue;
			case 9:
				// Runs only after state 39 has deleted the clipboard object. The two Utility calls
				// happen in this fixed order, and state 7 then returns.
				SimpleMerge.Utility.L0_Func_Utility_del_UML_AssocDepend();
				state = 10;
				continue;
			case 10:
				SimpleMerge.Utility.L0_Func_Utility_del_UML_Annotation();
				state = 7;
				continue;
			case 11:
				// Pairs the DetailedDesignModel root with the clipboard model named Detailed
				// Design. State 40 continues with the analyses search.
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Artifact_UMLmodel(new L0_Var_2(detailedModel), new L0_Var_2(umlDetailed));
				state = 40;
				continue;
			case 12:
				// The analyses model is handed to the RequirementsSpecification root, not to a UML
				// model root. State 53 then looks for the Transformations artifact.
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Artifact_UMLmodel(new L0_Var_2(requirements), new L0_Var_2(umlAnalyses));
				state = 53;
				continue;
			case 13:
				// The architecture search is a nested loop: each artifact of the clipboard, and
				// within it each umlModel, is tested until one is named Architecture. With no
				// artifacts, state 21 skips straight to the detailed design search.
				if (!architectureArtifact.setFirstFrom(clipboard, "artifact"))
				{
					state = 21;
					continue;
				}
			case 14:
				// An artifact with no umlModel links sends control through state 19 to the next
				// artifact.
				if (!umlArchitecture.setFirstFrom(architectureArtifact, "umlModel"))
				{
					state = 19;
					continue;
				}
			case 15:
			{
				// Example: if one artifact holds models named Analyses and then Architecture, the
				// first fails the test and state 16 sends it to 17, which moves on. The second
				// sets the flag, so states 18, 20 and 33 follow.
				foundArchitecture.val = false;
				architectureStr.replace(0, architectureStr.length(), "Architecture");
				if(!MyStringComparator.equals(umlArchitecture.getStringAttributeValue("name"), architectureStr.toString()))
				{
					state = 16;
					continue;
				}
				foundArchitecture.val = true;
			}
			case 16:
				if (!foundArchitecture.val)
				{
					state = 17;
					continue;
				}
				state = 18;
				continue;
			case 17:
				// When this artifact's models run out, state 19 tries the next artifact. When
				// every artifact is exhausted, the detailed design search runs with no
				// architecture merge.
				if (!umlArchitecture.moveNext())
				{
					state = 19;
					continue;
				}
				state = 15;
				continue;
			case 18:
				state = 20;
				continue;
			case 19:
				if (!architectureArtifact.moveNext())
				{
					state = 21;
					continue;
				}
				state = 14;
				continue;
			// A found Architecture model continues at state 33, which needs the ArchitecturalModel
			// root before the merge in state 8.
			case 20:
				state = 33;
				continue;
			case 21:
				state = 23;
				continue;
			case 22:
			case 23:
				// Detailed design search, using the same nested artifact and umlModel loop. It
				// matches the exact name Detailed Design, including the space.
				if (!detailedArtifact.setFirstFrom(clipboard, "artifact"))
				{
					state = 31;
					continue;
				}
			case 24:
				if (!umlDetailed.setFirstFrom(detailedArtifact, "umlModel"))
				{
					state = 29;
					continue;
				}
			case 25:
			{
				foundDetailed.val = false;
				// The name test uses MyStringComparator against the whole string, so a model named
				// Detailed design or DetailedDesign is not picked.
				detailedStr.replace(0, detailedStr.length(), "Detailed Design");
				if(!MyStringComparator.equals(umlDetailed.getStringAttributeValue("name"), detailedStr.toString()))
				{
					state = 26;
					continue;
				}
				foundDetailed.val = true;
			}
			case 26:
				if (!foundDetailed.val)
				{
					state = 27;
					continue;
				}
				state = 28;
				continue;
			case 27:
				if (!umlDetailed.moveNext())
				{
					state = 29;
					continue;
				}
				state = 25;
				continue;
			case 28:
				state = 30;
				continue;
			case 29:
				if (!detailedArtifact.moveNext())
				{
					state = 31;
					continue;
				}
				state = 24;
				continue;
			case 30:
				state = 36;
				continue;
			case 31:
				state = 40;
				continue;
			case 32:
			case 33:
				// Only the first ArchitecturalModel root is used. If none exists, state 34 returns
				// at once, which skips the detailed and analyses searches, the Transformations
				// step, the clipboard deletion and the Utility calls.
				if (!architectureModel.setFirstToRoot("sclkernel::ArchitecturalModel"))
				{
					state = 34;
					continue;
				}
				state = 8;
				continue;
			case 34:
				return;
			case 35:
			case 36:
				// Without a DetailedDesignModel root, state 37 returns before the analyses search,
				// the Transformations step and the cleanup.
				if (!detailedModel.setFirstToRoot("sclkernel::DetailedDesignModel"))
				{
					state = 37;
					continue;
				}
				state = 11;
				continue;
			case 37:
				return;
			case 38:
			case 39:
				// Deletes the clipboard object once the merges are done. Every path leaving state
				// 53 reaches here, whether or not a Transformations artifact was found.
				clipboard.deleteObj();
				state = 9;
				continue;
			case 40:
				// Analyses search, using the same nested loop and matching the name Analyses.
				// Without artifacts, state 48 goes on to the Transformations step.
				if (!analysesArtifact.setFirstFrom(clipboard, "artifact"))
				{
					state = 48;
					continue;
				}
			case 41:
				if (!umlAnalyses.setFirstFrom(analysesArtifact, "umlModel"))
				{
					state = 46;
					continue;
				}
			case 42:
			{
				foundAnalyses.val = false;
				analysesStr.replace(0, analysesStr.length(), "Analyses");
				if(!MyStringComparator.equals(umlAnalyses.getStringAttributeValue("name"), analysesStr.toString()))
				{
					state = 43;
					continue;
				}
				foundAnalyses.val = true;
			}
			case 43:
				if (!foundAnalyses.val)
				{
					state = 44;
					continue;
				}
				state = 45;
				continue;
			case 44:
				if (!umlAnalyses.moveNext())
				{
					state = 46;
					continue;
				}
				state = 42;
				continue;
			case 45:
				state = 47;
				continue;
			case 46:
				if (!analysesArtifact.moveNext())
				{
					state = 48;
					continue;
				}
				state = 41;
				continue;
			case 47:
				state = 50;
				continue;
			case 48:
				state = 53;
				continue;
			case 49:
			case 50:
				// Without a RequirementsSpecification root, state 51 returns and the clipboard is
				// left in place.
				if (!requirements.setFirstToRoot("rsl::rslrequirements::requirementsspecifications::RequirementsSpecification"))
				{
					state = 51;
					continue;
				}
				state = 12;
				continue;
			case 51:
				return;
			case 52:
			case 53:
				// Scans the clipboard's artifacts for the first one whose type tests as
				// sclkernel::Transformations. If one is found, state 60 deletes it; if none is
				// found, states 58 and 39 continue without deleting anything.
				if (!transformationsArtifact.setFirstFrom(clipboard, "artifact"))
				{
					state = 58;
					continue;
				}
			case 54:
				if (transformationsArtifact.isTypeOf("sclkernel::Transformations"))
				{
					state = 55;
					continue;
				}
				state = 56;
				continue;
			case 55:
				state = 57;
				continue;
			case 56:
				if (!transformationsArtifact.moveNext())
				{
					state = 58;
					continue;
				}
				state = 54;
				continue;
			case 57:
				state = 60;
				continue;
			case 58:
				state = 39;
				continue;
			case 59:
			case 60:
				// Only the first Transformations artifact found is deleted, and this happens
				// before the clipboard itself is deleted.
				transformationsArtifact.deleteObj();
				state = 39;
				continue;
		}
		// Reached only by a break from state 1 or 2. A failed name test moves to the next
		// clipboard through state 3; a match goes through state 4 to the architecture search.
		if (!foundEAtoUML.val)
		{
			state = 3;
			continue;
		}
		state = 4;
		}
	}

	/*----------------------------------------------------------------------
	-------HELPER-FUNCTION----_resetIDENT-------------------------------------
	----------------------------------------------------------------------*/
	public void L0_Func__resetIDENT() throws L0_Var_2_Exception
	{
		// Rebuilds the indentation prefix as a newline followed by one tab for each level above 1
		// in the global __IDENTint_. Example: with level 3 the counter goes 3, 2, 1, two tabs are
		// appended, and the result is newline, tab, tab. A level of 1 or less gives a bare
		// newline.
		MutableLong counter = new MutableLong(0);
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
			case 1:
				return;
			case 0:
				break;
			default:
				// The prefix is reset before any tabs are appended, so calling this twice at the
				// same level gives the same string rather than doubling the tabs.
				SimpleMerge.globalVars.elemVar___IDENTstr_.replace(0, SimpleMerge.globalVars.elemVar___IDENTstr_.length(), "\n");
				counter.val = SimpleMerge.globalVars.elemVar___IDENTint_.val;
				break;
		}
		// Loop test. State 0 is re-entered after each tab and breaks back here; once the counter
		// is 1 or less, state 1 returns.
		if (counter.val <= 1)
		{
			state = 1;
			continue;
		}
		SimpleMerge.globalVars.elemVar___IDENTstr_.replace(0, SimpleMerge.globalVars.elemVar___IDENTstr_.length(), SimpleMerge.globalVars.elemVar___IDENTstr_.toString()+"\t");
		counter.val = counter.val - 1;
		state = 0;
		}
	}

	/*------------------------------------------------------
	-------TRANSFORMATION-INITIALIZE-SECTION----------------
	------------------------------------------------------*/
	public void L0_Func__initializeMOLAtransformation() throws L0_Var_2_Exception
	{
		
		// Runs once before sm_main. The default case passes a header line and the file name
		// debug.txt to writeToFile, sets the indentation level to 1 and the prefix to a newline,
		// then falls into the return.
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			default:
				SimpleMerge.UserCodePlaceHolder.L0_Func_writeToFile(new StringBuilder("##################This is MOLA transformation trace file#################################################"), new StringBuilder("debug.txt"));
				SimpleMerge.globalVars.elemVar___IDENTint_.val = 1;
				SimpleMerge.globalVars.elemVar___IDENTstr_.replace(0, SimpleMerge.globalVars.elemVar___IDENTstr_.length(), "\n");
										
			case 0:
			case -2:
				return;
			}
		}
	}

	/*------------------------------------------------------
	-------TRANSFORMATION-FINALIZE-SECTION----------------
	------------------------------------------------------*/
	public void L0_Func__finalizeMOLAtransformation() throws L0_Var_2_Exception
	{
		
		// Default falls straight into case 0's return, so the finalize step changes nothing.
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			default:
										
			case 0:
				return;
			}
			}
	}
	
	/*------------------------------------------------------
	-------MAIN-FUNCTION---_mainMOLAfunction----------------
	------------------------------------------------------*/
	public void L0_Func__mainMOLAfunction() throws L0_Var_2_Exception
	{
		
		// Falls from default through case 0 to case -2, calling the initializer, sm_main and the
		// finalizer once each, in that order. An L0_Var_2_Exception from any of them propagates
		// and stops the steps after it.
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			default:
				SimpleMerge.SimpleMerge.L0_Func__initializeMOLAtransformation();
				
			case 0:
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_main();
				SimpleMerge.SimpleMerge.L0_Func__finalizeMOLAtransformation();
				
			case -2:
				return;
			}
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_CompPack--------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_CompPack
	(L0_Var_2 packageFrom_, L0_Var_2 packageTo_) throws L0_Var_2_Exception
	{
		// Compares two packages or models element by element. First the two containers are marked
		// as a pair. Then each packagedElement of packageFrom_ is searched for by uid among those
		// of packageTo_: matches go to sm_PackElem and misses get a 000 Not found comment.
		// Finally, packageTo_'s elements that have a uid but no comment starting with 000 get a
		// 000 Move comment.
		StringBuilder messageStr = new StringBuilder();
		L0_Var_2 elementFrom = new L0_Var_2("uml::classes::kernel::PackagableElement", this.repo);
		L0_Var_2 elementTo = new L0_Var_2("uml::classes::kernel::PackagableElement", this.repo);
		L0_Var_2 commentElement = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 elementTo2 = new L0_Var_2("uml::classes::kernel::PackagableElement", this.repo);
		L0_Var_2 commentElementTo = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 commentMove = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		// foundEqual, hasUid1 and foundComment1 are per-candidate flags reset at the start of each
		// test. The numbered builders and longs are scratch space for the prefix check.
		MutableBoolean foundEqual = new MutableBoolean(false);
		MutableBoolean hasUid1 = new MutableBoolean(false);
		MutableBoolean uidNotEmpty1 = new MutableBoolean(false);
		StringBuilder uidAttr1 = new StringBuilder();
		MutableBoolean foundComment1 = new MutableBoolean(false);
		StringBuilder markStr1 = new StringBuilder();
		StringBuilder body1 = new StringBuilder();
		StringBuilder prefix1 = new StringBuilder();
		MutableLong prefixStart1 = new MutableLong(0);
		MutableLong prefixEnd1 = new MutableLong(0);
		MutableBoolean uidNotEmptyCopy1 = new MutableBoolean(false);
		MutableBoolean uidNotEmptyNext1 = new MutableBoolean(false);
		StringBuilder prefixResultNext1 = new StringBuilder();
		StringBuilder prefixResult1 = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				state = 7;
				continue;
			case 2:
				state = 3;
				continue;
			case 3:
				state = 21;
				continue;
			case 4:
				state = 5;
				continue;
			case 5:
				return;
			case 6:
				// Matched pair. sm_PackElem dispatches on type and may call back into this method
				// for nested packages; afterwards, state 9 advances the source element.
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_PackElem(new L0_Var_2(elementFrom), new L0_Var_2(elementTo));
				state = 9;
				continue;
			case 7:
				// First pass over packageFrom_'s packagedElement links. An empty package skips
				// through states 10, 2 and 3 to the second pass at 21.
				if (!elementFrom.setFirstFrom(packageFrom_, "packagedElement"))
				{
					state = 10;
					continue;
				}
				// Break leaves the switch, and the line after it sets state 11, which starts the
				// inner search for this source element.
				break;
			case 8:
				break;
			case 9:
				if (!elementFrom.moveNext())
				{
					state = 10;
					continue;
				}
				state = 8;
				continue;
			case 10:
				state = 2;
				continue;
			case 11:
				// The inner search restarts at packageTo_'s first packagedElement for every source
				// element, so the work grows with the product of the two element counts. An empty
				// target package marks the source element as not found.
				if (!elementTo.setFirstFrom(packageTo_, "packagedElement"))
				{
					state = 16;
					continue;
				}
			case 12:
				foundEqual.val = false;
				// Elements pair only when their uid strings compare equal through
				// MyStringComparator. Neither name nor type is checked here; sm_PackElem handles
				// elements that share a uid but differ in type.
				if(!MyStringComparator.equals(elementTo.getStringAttributeValue("uid"), elementFrom.getStringAttributeValue("uid")))
				{
					state = 13;
					continue;
				}
				foundEqual.val = true;
			case 13:
				if (!foundEqual.val)
				{
					state = 14;
					continue;
				}
				state = 15;
				continue;
			case 14:
				// The target list is used up with no equal uid, so states 16 and 18 mark the
				// source element.
				if (!elementTo.moveNext())
				{
					state = 16;
					continue;
				}
				state = 12;
				continue;
			case 15:
				state = 6;
				continue;
			case 16:
				state = 18;
				continue;
			case 17:
			case 18:
				// Each unmatched source element gets a new "000 Not found" comment.
				commentElement.addObj("uml::classes::kernel::Comment");
				// The new comment is attached to the source element through its annotation role,
				// and state 9 then advances elementFrom.
				elementFrom.addLink(commentElement, "annotation");
				commentElement.setStringAttributeValue("body", "000 Not found");
				state = 9;
				continue;
			case 19:
				state = 9;
				continue;
			case 20:
			case 21:
				// Second pass, over packageTo_'s elements. With none, states 42, 4 and 5 return.
				if (!elementTo2.setFirstFrom(packageTo_, "packagedElement"))
				{
					state = 42;
					continue;
				}
			case 22:
			{
				hasUid1.val = false;
				uidAttr1.replace(0, uidAttr1.length(), "uid");
				// An element whose uid the helper reports as empty goes to state 29 and is never
				// given a Move mark.
				uidNotEmpty1.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(elementTo2, uidAttr1);
				uidNotEmptyCopy1.val= uidNotEmpty1.val;
				if(!uidNotEmptyCopy1.val)
				{
					state = 23;
					continue;
				}
				hasUid1.val = true;
			}
			case 23:
				if (!hasUid1.val)
				{
					state = 29;
					continue;
				}
				// An element that has a uid but no annotations at all goes to states 28 and 30, so
				// it is marked Move.
				if (!commentElementTo.setFirstFrom(elementTo2, "annotation"))
				{
					state = 28;
					continue;
				}
			case 24:
			{
				// merge marks are annotations whose body starts with "000"
				foundComment1.val = false;
				markStr1.replace(0, markStr1.length(), "000");
				body1.replace(0, body1.length(), commentElementTo.getStringAttributeValue("body"));
				// Positions 1 and 3 become zero-based 0 and 2 before SubString is called, and the
				// result is compared with the three-character mark. Example: for body 000 Not
				// found the leading 000 equals the mark, and the element is left alone. For body
				// Note the prefix differs, and state 26 tries the next annotation.
				prefixStart1.val = 1;
				prefixStart1.val = prefixStart1.val-1;
				prefixEnd1.val = 3;
				prefixEnd1.val = prefixEnd1.val-1;
				prefixResult1.replace(0, prefixResult1.length(), stdLib.L0_Func_SubString(new StringBuilder(body1), new MutableLong(prefixStart1), new MutableLong(prefixEnd1)));
				prefix1.replace(0, prefix1.length(), prefixResult1.toString());
				if(!MyStringComparator.equals(markStr1, prefix1.toString()))
				{
					state = 25;
					continue;
				}
				foundComment1.val = true;
			}
			case 25:
				if (!foundComment1.val)
				{
					state = 26;
					continue;
				}
				state = 27;
				continue;
			case 26:
				// All annotations have been checked and none carries the mark, so states 28 and 30
				// add the Move comment.
				if (!commentElementTo.moveNext())
				{
					state = 28;
					continue;
				}
				state = 24;
				continue;
			case 27:
				state = 29;
				continue;
			case 28:
				state = 30;
				continue;
			case 29:
				if (!elementTo2.moveNext())
				{
					state = 42;
					continue;
				}
				state = 22;
				continue;
			case 30:
			case 31:
				// The Move comment is created fresh and linked to elementTo2 itself through its
				// annotation role.
				commentMove.addObj("uml::classes::kernel::Comment");
				elementTo2.addLink(commentMove, "annotation");
				commentMove.setStringAttributeValue("body", "000 Move");
				state = 32;
				continue;
			case 32:
				// States 32 to 41 repeat the uid and mark checks of states 22 to 28 for the
				// remaining elements, with state 31 as the Move case. Their outcome is the same as
				// returning to state 22.
				if (!elementTo2.moveNext())
				{
					state = 42;
					continue;
				}
			case 33:
			{
				hasUid1.val = false;
				uidAttr1.replace(0, uidAttr1.length(), "uid");
				uidNotEmptyNext1.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(elementTo2, uidAttr1);
				uidNotEmptyCopy1.val= uidNotEmptyNext1.val;
				if(!uidNotEmptyCopy1.val)
				{
					state = 34;
					continue;
				}
				hasUid1.val = true;
			}
			case 34:
				if (!hasUid1.val)
				{
					state = 40;
					continue;
				}
				if (!commentElementTo.setFirstFrom(elementTo2, "annotation"))
				{
					state = 39;
					continue;
				}
			case 35:
			{
				foundComment1.val = false;
				markStr1.replace(0, markStr1.length(), "000");
				body1.replace(0, body1.length(), commentElementTo.getStringAttributeValue("body"));
				prefixStart1.val = 1;
				prefixStart1.val = prefixStart1.val-1;
				prefixEnd1.val = 3;
				prefixEnd1.val = prefixEnd1.val-1;
				prefixResultNext1.replace(0, prefixResultNext1.length(), stdLib.L0_Func_SubString(new StringBuilder(body1), new MutableLong(prefixStart1), new MutableLong(prefixEnd1)));
				prefix1.replace(0, prefix1.length(), prefixResultNext1.toString());
				if(!MyStringComparator.equals(markStr1, prefix1.toString()))
				{
					state = 36;
					continue;
				}
				foundComment1.val = true;
			}
			case 36:
				if (!foundComment1.val)
				{
					state = 37;
					continue;
				}
				state = 38;
				continue;
			case 37:
				if (!commentElementTo.moveNext())
				{
					state = 39;
					continue;
				}
				state = 35;
				continue;
			case 38:
				state = 40;
				continue;
			case 39:
				state = 41;
				continue;
			case 40:
				if (!elementTo2.moveNext())
				{
					state = 42;
					continue;
				}
				state = 33;
				continue;
			case 41:
				state = 31;
				continue;
			case 42:
				state = 4;
				continue;
			default:
			{
				// Entry of the state machine. The package pair is marked with an empty reason,
				// which sm_Marksimilar turns into MAP, before any child is visited.
				messageStr.replace(0, messageStr.length(), "");
				// A fresh StringBuilder is passed, so the MAP that sm_Marksimilar writes into its
				// argument never reaches messageStr.
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(packageFrom_), new L0_Var_2(packageTo_), new StringBuilder(messageStr));
				state = 1;
				continue;
			}
		}
		state = 11;
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Marksimilar-----------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Marksimilar
	(L0_Var_2 matchedFrom_, L0_Var_2 matchedTo_, StringBuilder reason) throws L0_Var_2_Exception
	{
		// Records that matchedFrom_ corresponds to matchedTo_. A new Comment, whose body is 000
		// plus the reason, is linked from matchedFrom_ by annotation and to matchedTo_ by
		// annotatedElement. Then the first allocationToRSL link and the first supplierDependentOn
		// link of matchedFrom_ are moved to matchedTo_.
		L0_Var_2 newComment = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 allocation = new L0_Var_2("sclkernel::IsAllocatedTo", this.repo);
		L0_Var_2 dependency = new L0_Var_2("sclkernel::IsDependentOn", this.repo);
		MutableBoolean reasonIsSpecial = new MutableBoolean(false);
		StringBuilder specialReason = new StringBuilder();
		StringBuilder commentBody = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
			case 11:
				return;
			case 1:
				break;
			case 2:
				state = 5;
				continue;
			case 3:
			case 4:
				return;
			case 5:
			{
				newComment.addObj("uml::classes::kernel::Comment");
				matchedFrom_.addLink(newComment, "annotation");
				newComment.addLink(matchedTo_, "annotatedElement");
				// No separator is added. An empty reason gives the body 000MAP, and Equal IDs,
				// different types gives 000Equal IDs, different types; either way the body starts
				// with the 000 mark that the Move passes look for.
				commentBody.replace(0, commentBody.length(), "000"+reason.toString());
				newComment.setStringAttributeValue("body", commentBody.toString());
				state = 6;
				continue;
			}
			case 6:
				// Only the first allocationToRSL link is moved: it is added to matchedTo_ before
				// being removed from matchedFrom_. If there is none, state 7 goes on to the
				// dependency step.
				if (!allocation.setFirstFrom(matchedFrom_, "allocationToRSL"))
				{
					state = 7;
					continue;
				}
				matchedTo_.addLink(allocation, "allocationToRSL");
				matchedFrom_.deleteLink(allocation, "allocationToRSL");
				state = 9;
				continue;
			case 7:
				state = 9;
				continue;
			case 8:
			case 9:
				// The first supplierDependentOn link is moved the same way. Both branches end at
				// state 4, which returns.
				if (!dependency.setFirstFrom(matchedFrom_, "supplierDependentOn"))
				{
					state = 10;
					continue;
				}
				matchedTo_.addLink(dependency, "supplierDependentOn");
				matchedFrom_.deleteLink(dependency, "supplierDependentOn");
				state = 4;
				continue;
			case 10:
				state = 4;
				continue;
			default:
			{
				reasonIsSpecial.val = false;
				specialReason.replace(0, specialReason.length(), "");
				// Tests for an empty reason. An empty reason sets the flag and breaks to the code
				// after the switch; a non-empty one goes through states 1 and 2 to state 5
				// unchanged.
				if(!MyStringComparator.equals(reason, specialReason.toString()))
				{
					state = 1;
					continue;
				}
				reasonIsSpecial.val = true;
				break;
			}
		}
		if (!reasonIsSpecial.val)
		{
			state = 2;
			continue;
		}
		// an empty reason is marked as a plain mapping
		reason.replace(0, reason.length(), "MAP");
		state = 5;
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_PackElem--------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_PackElem
	(L0_Var_2 element1_, L0_Var_2 element2_) throws L0_Var_2_Exception
	{
		// Dispatches a uid-matched pair by type. element1_ is tested in the order Package, Class,
		// Enumeration, Component, Interface, Collaboration, Actor, Association, then the
		// Dependency family, and the first test it passes fixes the branch. element2_ must then
		// pass the same test; otherwise the pair is reported through ext_showMsg and marked Equal
		// IDs, different types. An element1_ that passes none of the tests returns with no mark.
		StringBuilder reason = new StringBuilder();
		L0_Var_2 package1_ = new L0_Var_2("uml::classes::kernel::Package", this.repo);
		L0_Var_2 package2_ = new L0_Var_2("uml::classes::kernel::Package", this.repo);
		L0_Var_2 class1_ = new L0_Var_2("uml::classes::kernel::Class", this.repo);
		L0_Var_2 class2_ = new L0_Var_2("uml::classes::kernel::Class", this.repo);
		L0_Var_2 enum1_ = new L0_Var_2("uml::classes::kernel::Enumeration", this.repo);
		L0_Var_2 enum2_ = new L0_Var_2("uml::classes::kernel::Enumeration", this.repo);
		L0_Var_2 interact1_ = new L0_Var_2("uml::compositestructures::collaborations::Collaboration", this.repo);
		L0_Var_2 interact2_ = new L0_Var_2("uml::compositestructures::collaborations::Collaboration", this.repo);
		L0_Var_2 interface1_ = new L0_Var_2("uml::classes::interfaces::Interface", this.repo);
		L0_Var_2 interface2_ = new L0_Var_2("uml::classes::interfaces::Interface", this.repo);
		L0_Var_2 component1_ = new L0_Var_2("uml::components::basiccomponents::Component", this.repo);
		L0_Var_2 component2_ = new L0_Var_2("uml::components::basiccomponents::Component", this.repo);
		L0_Var_2 actor1_ = new L0_Var_2("uml::usecases::Actor", this.repo);
		L0_Var_2 actor2_ = new L0_Var_2("uml::usecases::Actor", this.repo);
		StringBuilder mismatchReason = new StringBuilder();
		L0_Var_2 assoc1_ = new L0_Var_2("uml::classes::kernel::Association", this.repo);
		L0_Var_2 assoc2_ = new L0_Var_2("uml::classes::kernel::Association", this.repo);
		L0_Var_2 dependence1_ = new L0_Var_2("uml::classes::dependencies::Dependency", this.repo);
		L0_Var_2 dependence2_ = new L0_Var_2("uml::classes::dependencies::Dependency", this.repo);
		// Each type test uses three flags, the raw isTypeOf result, a copy of it and the final
		// flag, all reset before use. Only the final flag steers the branch.
		MutableBoolean foundEqual = new MutableBoolean(false);
		MutableBoolean isPackage1 = new MutableBoolean(false);
		MutableBoolean isPackResult1 = new MutableBoolean(false);
		MutableBoolean isPackage2 = new MutableBoolean(false);
		MutableBoolean isPackCopy2 = new MutableBoolean(false);
		MutableBoolean isPackResult2 = new MutableBoolean(false);
		MutableBoolean isClass2 = new MutableBoolean(false);
		MutableBoolean isClassCopy2 = new MutableBoolean(false);
		MutableBoolean isClassResult2 = new MutableBoolean(false);
		MutableBoolean isClass1 = new MutableBoolean(false);
		MutableBoolean isClassCopy1 = new MutableBoolean(false);
		MutableBoolean isClassResult1 = new MutableBoolean(false);
		MutableBoolean isEnum1 = new MutableBoolean(false);
		MutableBoolean isEnumCopy1 = new MutableBoolean(false);
		MutableBoolean isEnumResult1 = new MutableBoolean(false);
		MutableBoolean isEnum2 = new MutableBoolean(false);
		MutableBoolean isEnumCopy2 = new MutableBoolean(false);
		MutableBoolean isEnumResult2 = new MutableBoolean(false);
		MutableBoolean isCollab1 = new MutableBoolean(false);
		MutableBoolean isCollabCopy1 = new MutableBoolean(false);
		MutableBoolean isCollabResult1 = new MutableBoolean(false);
		MutableBoolean isCollab2 = new MutableBoolean(false);
		MutableBoolean isCollabCopy2 = new MutableBoolean(false);
		MutableBoolean isCollabResult2 = new MutableBoolean(false);
		MutableBoolean isInterface1 = new MutableBoolean(false);
		MutableBoolean isInterCopy1 = new MutableBoolean(false);
		MutableBoolean isInterResult1 = new MutableBoolean(false);
		MutableBoolean isInterface2 = new MutableBoolean(false);
		MutableBoolean isInterCopy2 = new MutableBoolean(false);
		MutableBoolean isInterResult2 = new MutableBoolean(false);
		MutableBoolean isComp1 = new MutableBoolean(false);
		MutableBoolean isCompCopy1 = new MutableBoolean(false);
		MutableBoolean isCompResult1 = new MutableBoolean(false);
		MutableBoolean isComp2 = new MutableBoolean(false);
		MutableBoolean isCompCopy2 = new MutableBoolean(false);
		MutableBoolean isCompResult2 = new MutableBoolean(false);
		MutableBoolean isActor1 = new MutableBoolean(false);
		MutableBoolean isActorCopy1 = new MutableBoolean(false);
		MutableBoolean isActorResult1 = new MutableBoolean(false);
		MutableBoolean isActor2 = new MutableBoolean(false);
		MutableBoolean isActorCopy2 = new MutableBoolean(false);
		MutableBoolean isActorResult2 = new MutableBoolean(false);
		MutableBoolean isAssoc1 = new MutableBoolean(false);
		MutableBoolean isAssocCopy1 = new MutableBoolean(false);
		MutableBoolean isAssocResult1 = new MutableBoolean(false);
		MutableBoolean isAssoc2 = new MutableBoolean(false);
		MutableBoolean isAssocCopy2 = new MutableBoolean(false);
		MutableBoolean isAssocResult2 = new MutableBoolean(false);
		MutableBoolean isDep1 = new MutableBoolean(false);
		MutableBoolean isDepCopy1 = new MutableBoolean(false);
		MutableBoolean isDepResult1 = new MutableBoolean(false);
		MutableBoolean isDep2 = new MutableBoolean(false);
		MutableBoolean isDepCopy2 = new MutableBoolean(false);
		MutableBoolean isDepResult2 = new MutableBoolean(false);
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
			case 103:
				return;
			//////////////////////////////////// Package vs ...
			default:
				// Package test on element1_. A non-package breaks with foundEqual false, and the
				// code after the switch then goes through state 3 to the Class test at 29.
				foundEqual.val = false;
				isPackResult1.val = true;
				if(element1_.isTypeOf("uml::classes::kernel::Package"))
				{
					state = 1;
					continue;
				}
				isPackResult1.val = false;
			case 1:
				isPackage1.val = isPackResult1.val;
				if(!isPackage1.val)
				{
					state = 2;
					continue;
				}
				foundEqual.val = true;
				break;
			case 2:
				break;
			case 3:
				state = 29;
				continue;
			case 4:
			case 5:
				return;
			case 6:
				return;
			case 7:
				return;
			/////////////////// Other elements
			case 8:
			{
				// Type mismatch. The reason is shown through ext_showMsg, and state 16 then
				// records the pair with the same text through sm_Marksimilar.
				reason.replace(0, reason.length(), "Equal IDs, different types");
				SimpleMerge.UserCodePlaceHolder.L0_Func_ext_showMsg(new StringBuilder(reason));
				state = 16;
				continue;
			}
			///////////////// Package <-> Package
			case 9:
				// Package pair. The values are assigned into Package-typed variables and
				// sm_CompPack recurses one level down; state 5 then returns.
				package1_.assign(element1_);
				package2_.assign(element2_);
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_CompPack(new L0_Var_2(package1_), new L0_Var_2(package2_));
				state = 5;
				continue;
			////////////////// Class <-> Class
			case 10:
				class1_.assign(element1_);
				class2_.assign(element2_);
				// Class pair. sm_class compares attributes and operations, and state 6 returns.
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_class(new L0_Var_2(class1_), new L0_Var_2(class2_));
				state = 6;
				continue;
			//////////////// Enumeration <-> Enumeration
			case 11:
				enum1_.assign(element1_);
				enum2_.assign(element2_);
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Enumeration(new L0_Var_2(enum1_), new L0_Var_2(enum2_));
				state = 7;
				continue;
			////////////// Collaboration <-> Collaboration
			case 12:
				interact1_.assign(element1_);
				interact2_.assign(element2_);
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Interaction(new L0_Var_2(interact1_), new L0_Var_2(interact2_));
				state = 7;
				continue;
			////////////// Interface <-> Interface
			case 13:
				interface1_.assign(element1_);
				interface2_.assign(element2_);
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Interface(new L0_Var_2(interface1_), new L0_Var_2(interface2_));
				state = 7;
				continue;
			//////////////// Component <-> Component
			case 14:
				component1_.assign(element1_);
				component2_.assign(element2_);
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_component(new L0_Var_2(component1_), new L0_Var_2(component2_));
				state = 7;
				continue;
			//////////////// Actor <-> Actor
			case 15:
				actor1_.assign(element1_);
				actor2_.assign(element2_);
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Actor(new L0_Var_2(actor1_), new L0_Var_2(actor2_));
				state = 7;
				continue;
			case 16:
			{
				mismatchReason.replace(0, mismatchReason.length(), "Equal IDs, different types");
				// The mismatch mark still moves the first allocationToRSL and supplierDependentOn
				// links from element1_ to element2_, just as for a matched pair.
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(element1_), new L0_Var_2(element2_), new StringBuilder(mismatchReason));
				state = 5;
				continue;
			}
			////////////////////////////////// Association <-> Association
			case 17:
				assoc1_.assign(element1_);
				assoc2_.assign(element2_);
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Association(new L0_Var_2(assoc1_), new L0_Var_2(assoc2_));
				state = 7;
				continue;
			/////////////////////////////////Dependency <-> Dependency
			case 18:
				dependence1_.assign(element1_);
				dependence2_.assign(element2_);
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Dependency(new L0_Var_2(dependence1_), new L0_Var_2(dependence2_));
				state = 7;
				continue;
			case 19:
				isPackage2.val = false;
				isPackResult2.val = true;
				// element1_ is a Package, so element2_ must be one too; otherwise state 22 leads
				// to the mismatch at 8.
				if(element2_.isTypeOf("uml::classes::kernel::Package"))
				{
					state = 20;
					continue;
				}
				isPackResult2.val = false;
			case 20:
				isPackCopy2.val = isPackResult2.val;
				if(!isPackCopy2.val)
				{
					state = 21;
					continue;
				}
				isPackage2.val = true;
			case 21:
				if(!isPackage2.val)
				{
					state = 22;
					continue;
				}
				state = 9;
				continue;
			case 22:
				state = 8;
				continue;
			case 23:
			case 24:
				isClass2.val = false;
				isClassResult2.val = true;
				if(element2_.isTypeOf("uml::classes::kernel::Class"))
				{
					state = 25;
					continue;
				}
				isClassResult2.val = false;
			case 25:
				isClassCopy2.val = isClassResult2.val;
				if(!isClassCopy2.val)
				{
					state = 26;
					continue;
				}
				isClass2.val = true;
			case 26:
				if(!isClass2.val)
				{
					state = 27;
					continue;
				}
				state = 10;
				continue;
			case 27:
				state = 8;
				continue;
			case 28:
			case 29:
				// Class test. The state numbers do not follow the test order: for element1_ the
				// tests run at states 29, 34, 64, 54, 44, 74, 84 and 94.
				isClass1.val = false;
				isClassResult1.val = true;
				if(element1_.isTypeOf("uml::classes::kernel::Class"))
				{
					state = 30;
					continue;
				}
				isClassResult1.val = false;
			case 30:
				isClassCopy1.val = isClassResult1.val;
				if(!isClassCopy1.val)
				{
					state = 31;
					continue;
				}
				isClass1.val = true;
			case 31:
				if(!isClass1.val)
				{
					state = 32;
					continue;
				}
				state = 24;
				continue;
			case 32:
				state = 34;
				continue;
			case 33:
			case 34:
				isEnum1.val = false;
				isEnumResult1.val = true;
				// Enumeration test. A failure goes through state 37 to the Component test at 64.
				if(element1_.isTypeOf("uml::classes::kernel::Enumeration"))
				{
					state = 35;
					continue;
				}
				isEnumResult1.val = false;
			case 35:
				isEnumCopy1.val = isEnumResult1.val;
				if(!isEnumCopy1.val)
				{
					state = 36;
					continue;
				}
				isEnum1.val = true;
			case 36:
				if(!isEnum1.val)
				{
					state = 37;
					continue;
				}
				state = 39;
				continue;
			case 37:
				state = 64;
				continue;
			case 38:
			case 39:
				isEnum2.val = false;
				isEnumResult2.val = true;
				if(element2_.isTypeOf("uml::classes::kernel::Enumeration"))
				{
					state = 40;
					continue;
				}
				isEnumResult2.val = false;
			case 40:
				isEnumCopy2.val = isEnumResult2.val;
				if(!isEnumCopy2.val)
				{
					state = 41;
					continue;
				}
				isEnum2.val = true;
			case 41:
				if(!isEnum2.val)
				{
					state = 42;
					continue;
				}
				state = 11;
				continue;
			case 42:
				state = 8;
				continue;
			case 43:
			case 44:
				isCollab1.val = false;
				isCollabResult1.val = true;
				if(element1_.isTypeOf("uml::compositestructures::collaborations::Collaboration"))
				{
					state = 45;
					continue;
				}
				isCollabResult1.val = false;
			case 45:
				isCollabCopy1.val = isCollabResult1.val;
				if(!isCollabCopy1.val)
				{
					state = 46;
					continue;
				}
				isCollab1.val = true;
			case 46:
				if(!isCollab1.val)
				{
					state = 47;
					continue;
				}
				state = 49;
				continue;
			case 47:
				state = 74;
				continue;
			case 48:
			case 49:
				isCollab2.val = false;
				isCollabResult2.val = true;
				if(element2_.isTypeOf("uml::compositestructures::collaborations::Collaboration"))
				{
					state = 50;
					continue;
				}
				isCollabResult2.val = false;
			case 50:
				isCollabCopy2.val = isCollabResult2.val;
				if(!isCollabCopy2.val)
				{
					state = 51;
					continue;
				}
				isCollab2.val = true;
			case 51:
				if(!isCollab2.val)
				{
					state = 52;
					continue;
				}
				state = 12;
				continue;
			case 52:
				state = 8;
				continue;
			case 53:
			case 54:
				isInterface1.val = false;
				isInterResult1.val = true;
				if(element1_.isTypeOf("uml::classes::interfaces::Interface"))
				{
					state = 55;
					continue;
				}
				isInterResult1.val = false;
			case 55:
				isInterCopy1.val = isInterResult1.val;
				if(!isInterCopy1.val)
				{
					state = 56;
					continue;
				}
				isInterface1.val = true;
			case 56:
				if(!isInterface1.val)
				{
					state = 57;
					continue;
				}
				state = 59;
				continue;
			case 57:
				state = 44;
				continue;
			case 58:
			case 59:
				isInterface2.val = false;
				isInterResult2.val = true;
				if(element2_.isTypeOf("uml::classes::interfaces::Interface"))
				{
					state = 60;
					continue;
				}
				isInterResult2.val = false;
			case 60:
				isInterCopy2.val = isInterResult2.val;
				if(!isInterCopy2.val)
				{
					state = 61;
					continue;
				}
				isInterface2.val = true;
			case 61:
				if(!isInterface2.val)
				{
					state = 62;
					continue;
				}
				state = 13;
				continue;
			case 62:
				state = 8;
				continue;
			case 63:
			case 64:
				// Component is tested before Interface and Collaboration. If an element passes
				// more than one isTypeOf test, this order decides which handler runs.
				isComp1.val = false;
				isCompResult1.val = true;
				if(element1_.isTypeOf("uml::components::basiccomponents::Component"))
				{
					state = 65;
					continue;
				}
				isCompResult1.val = false;
			case 65:
				isCompCopy1.val = isCompResult1.val;
				if(!isCompCopy1.val)
				{
					state = 66;
					continue;
				}
				isComp1.val = true;
			case 66:
				if(!isComp1.val)
				{
					state = 67;
					continue;
				}
				state = 69;
				continue;
			case 67:
				state = 54;
				continue;
			case 68:
			case 69:
				isComp2.val = false;
				isCompResult2.val = true;
				if(element2_.isTypeOf("uml::components::basiccomponents::Component"))
				{
					state = 70;
					continue;
				}
				isCompResult2.val = false;
			case 70:
				isCompCopy2.val = isCompResult2.val;
				if(!isCompCopy2.val)
				{
					state = 71;
					continue;
				}
				isComp2.val = true;
			case 71:
				if(!isComp2.val)
				{
					state = 72;
					continue;
				}
				state = 14;
				continue;
			case 72:
				state = 8;
				continue;
			case 73:
			case 74:
				isActor1.val = false;
				isActorResult1.val = true;
				// Actor test, reached after the Collaboration test fails. A failure moves on to
				// the Association test at 84.
				if(element1_.isTypeOf("uml::usecases::Actor"))
				{
					state = 75;
					continue;
				}
				isActorResult1.val = false;
			case 75:
				isActorCopy1.val = isActorResult1.val;
				if(!isActorCopy1.val)
				{
					state = 76;
					continue;
				}
				isActor1.val = true;
			case 76:
				if(!isActor1.val)
				{
					state = 77;
					continue;
				}
				state = 79;
				continue;
			case 77:
				state = 84;
				continue;
			case 78:
			case 79:
				isActor2.val = false;
				isActorResult2.val = true;
				if(element2_.isTypeOf("uml::usecases::Actor"))
				{
					state = 80;
					continue;
				}
				isActorResult2.val = false;
			case 80:
				isActorCopy2.val = isActorResult2.val;
				if(!isActorCopy2.val)
				{
					state = 81;
					continue;
				}
				isActor2.val = true;
			case 81:
				if(!isActor2.val)
				{
					state = 82;
					continue;
				}
				state = 15;
				continue;
			case 82:
				state = 8;
				continue;
			case 83:
			case 84:
				isAssoc1.val = false;
				isAssocResult1.val = true;
				if(element1_.isTypeOf("uml::classes::kernel::Association"))
				{
					state = 85;
					continue;
				}
				isAssocResult1.val = false;
			case 85:
				isAssocCopy1.val = isAssocResult1.val;
				if(!isAssocCopy1.val)
				{
					state = 86;
					continue;
				}
				isAssoc1.val = true;
			case 86:
				if(!isAssoc1.val)
				{
					state = 87;
					continue;
				}
				state = 89;
				continue;
			case 87:
				state = 94;
				continue;
			case 88:
			case 89:
				isAssoc2.val = false;
				isAssocResult2.val = true;
				if(element2_.isTypeOf("uml::classes::kernel::Association"))
				{
					state = 90;
					continue;
				}
				isAssocResult2.val = false;
			case 90:
				isAssocCopy2.val = isAssocResult2.val;
				if(!isAssocCopy2.val)
				{
					state = 91;
					continue;
				}
				isAssoc2.val = true;
			case 91:
				if(!isAssoc2.val)
				{
					state = 92;
					continue;
				}
				state = 17;
				continue;
			case 92:
				state = 8;
				continue;
			case 93:
			case 94:
				// The Dependency test accepts six types: Dependency, Abstraction, Realization,
				// InterfaceRealization, ComponentRealization and Usage. Any of them jumps to state
				// 95 with the result still true.
				isDep1.val = false;
				isDepResult1.val = true;
				if(element1_.isTypeOf("uml::classes::dependencies::Dependency"))
				{
					state = 95;
					continue;
				}
				if(element1_.isTypeOf("uml::classes::dependencies::Abstraction"))
				{
					state = 95;
					continue;
				}
				if(element1_.isTypeOf("uml::classes::dependencies::Realization"))
				{
					state = 95;
					continue;
				}
				if(element1_.isTypeOf("uml::classes::interfaces::InterfaceRealization"))
				{
					state = 95;
					continue;
				}
				if(element1_.isTypeOf("uml::components::basiccomponents::ComponentRealization"))
				{
					state = 95;
					continue;
				}
				if(element1_.isTypeOf("uml::classes::dependencies::Usage"))
				{
					state = 95;
					continue;
				}
				isDepResult1.val = false;
			case 95:
				isDepCopy1.val = isDepResult1.val;
				if(!isDepCopy1.val)
				{
					state = 96;
					continue;
				}
				isDep1.val = true;
			case 96:
				if(!isDep1.val)
				{
					state = 97;
					continue;
				}
				state = 99;
				continue;
			case 97:
				// element1_ passed no type test, so the method returns with no mark. The pair gets
				// neither a 000 comment nor moved links.
				return;
			case 98:
			case 99:
				isDep2.val = false;
				isDepResult2.val = true;
				// element2_ need not have the same dependency subtype as element1_. Any of the six
				// is accepted, so a Usage can pair with an Abstraction.
				if(element2_.isTypeOf("uml::classes::dependencies::Dependency"))
				{
					state = 100;
					continue;
				}
				if(element2_.isTypeOf("uml::classes::dependencies::Abstraction"))
				{
					state = 100;
					continue;
				}
				if(element2_.isTypeOf("uml::classes::dependencies::Realization"))
				{
					state = 100;
					continue;
				}
				if(element2_.isTypeOf("uml::classes::interfaces::InterfaceRealization"))
				{
					state = 100;
					continue;
				}
				if(element2_.isTypeOf("uml::components::basiccomponents::ComponentRealization"))
				{
					state = 100;
					continue;
				}
				if(element2_.isTypeOf("uml::classes::dependencies::Usage"))
				{
					state = 100;
					continue;
				}
				isDepResult2.val = false;
			case 100:
				isDepCopy2.val = isDepResult2.val;
				if(!isDepCopy2.val)
				{
					state = 101;
					continue;
				}
				isDep2.val = true;
			case 101:
				if(!isDep2.val)
				{
					state = 102;
					continue;
				}
				state = 18;
				continue;
			case 102:
				state = 8;
				continue;
		}
		// Reached only from the package test by break. foundEqual true means element1_ is a
		// Package, and control goes to the element2_ check at 19.
		if (!foundEqual.val)
		{
			state = 3;
			continue;
		}
		state = 19;
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_class-----------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_class
	(L0_Var_2 class1_, L0_Var_2 class2_) throws L0_Var_2_Exception
	{
		// Compares two classes. The pair is marked first. Then ownedAttributes are paired by uid
		// through sm_Property, unpaired attributes of class1_ are marked Not found and unmarked
		// attributes of class2_ are marked Move. The same three steps are then repeated for
		// ownedOperations through sm_Operation.
		L0_Var_2 attrFrom = new L0_Var_2("uml::classes::kernel::Property", this.repo);
		L0_Var_2 attrTo = new L0_Var_2("uml::classes::kernel::Property", this.repo);
		L0_Var_2 commentAttr = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 attrTo2 = new L0_Var_2("uml::classes::kernel::Property", this.repo);
		L0_Var_2 commentAttr2 = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 commentAttrTo = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 operFrom = new L0_Var_2("uml::classes::kernel::Operation", this.repo);
		L0_Var_2 operTo = new L0_Var_2("uml::classes::kernel::Operation", this.repo);
		L0_Var_2 operTo2 = new L0_Var_2("uml::classes::kernel::Operation", this.repo);
		StringBuilder reason = new StringBuilder();
		MutableBoolean foundEqual = new MutableBoolean(false);
		MutableBoolean hasUid2 = new MutableBoolean(false);
		MutableBoolean uidNotEmpty2 = new MutableBoolean(false);
		StringBuilder uidAttr2 = new StringBuilder();
		MutableBoolean foundComment2 = new MutableBoolean(false);
		StringBuilder markStr2 = new StringBuilder();
		StringBuilder body2 = new StringBuilder();
		StringBuilder prefix2 = new StringBuilder();
		MutableLong prefixStart2 = new MutableLong(0);
		MutableLong prefixEnd2 = new MutableLong(0);
		MutableBoolean uidNotEmptyCopy2 = new MutableBoolean(false);
		MutableBoolean uidNotEmptyNext2 = new MutableBoolean(false);
		StringBuilder prefixResultNext2 = new StringBuilder();
		StringBuilder prefixResult2 = new StringBuilder();
		MutableBoolean foundEqualOper = new MutableBoolean(false);
		MutableBoolean hasUidOper = new MutableBoolean(false);
		MutableBoolean uidNotEmptyOper = new MutableBoolean(false);
		StringBuilder uidAttrOper = new StringBuilder();
		MutableBoolean foundCommentOper = new MutableBoolean(false);
		StringBuilder markStrOper = new StringBuilder();
		StringBuilder bodyOper = new StringBuilder();
		StringBuilder prefixOper = new StringBuilder();
		MutableLong prefixStartOper = new MutableLong(0);
		MutableLong prefixEndOper = new MutableLong(0);
		MutableBoolean uidNotEmptyCopyOper = new MutableBoolean(false);
		MutableBoolean uidNotEmptyNextOper = new MutableBoolean(false);
		StringBuilder prefixResultNextOper = new StringBuilder();
		StringBuilder prefixResultOper = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				state = 12;
				continue;
			case 2:
				state = 3;
				continue;
			case 3:
				state = 24;
				continue;
			case 4:
				state = 5;
				continue;
			case 5:
				state = 46;
				continue;
			case 6:
				state = 7;
				continue;
			case 7:
				state = 58;
				continue;
			case 8:
				state = 9;
				continue;
			case 9:
				return;
			case 10:
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Property(new L0_Var_2(attrFrom), new L0_Var_2(attrTo));
				state = 14;
				continue;
			case 11:
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Operation(new L0_Var_2(operFrom), new L0_Var_2(operTo));
				state = 48;
				continue;
			case 12:
				// Attribute pass over class1_. With no attributes, states 15, 2 and 3 lead to the
				// Move pass for attributes at 24.
				if (!attrFrom.setFirstFrom(class1_, "ownedAttribute"))
				{
					state = 15;
					continue;
				}
				break;
			case 13:
				break;
			case 14:
				if (!attrFrom.moveNext())
				{
					state = 15;
					continue;
				}
				state = 13;
				continue;
			case 15:
				state = 2;
				continue;
			case 16:
				if (!attrTo.setFirstFrom(class2_, "ownedAttribute"))
				{
					state = 21;
					continue;
				}
			case 17:
				foundEqual.val = false;
				// An attribute pairs with the first attribute of class2_ whose uid compares equal.
				// The search restarts from the top for each source attribute.
				if(!MyStringComparator.equals(attrTo.getStringAttributeValue("uid"), attrFrom.getStringAttributeValue("uid")))
				{
					state = 18;
					continue;
				}
				foundEqual.val = true;
			case 18:
				if (!foundEqual.val)
				{
					state = 19;
					continue;
				}
				state = 20;
				continue;
			case 19:
				if (!attrTo.moveNext())
				{
					state = 21;
					continue;
				}
				state = 17;
				continue;
			case 20:
				state = 10;
				continue;
			case 21:
				state = 23;
				continue;
			case 22:
			case 23:
				// Unpaired source attribute. A new Not found comment is linked through annotation,
				// and state 14 advances.
				commentAttr.addObj("uml::classes::kernel::Comment");
				attrFrom.addLink(commentAttr, "annotation");
				commentAttr.setStringAttributeValue("body", "000 Not found");
				state = 14;
				continue;
			case 24:
				// Move pass over class2_'s attributes, using the same rule as sm_CompPack:
				// attributes with a non-empty uid and no annotation starting with 000 get a Move
				// comment.
				if (!attrTo2.setFirstFrom(class2_, "ownedAttribute"))
				{
					state = 45;
					continue;
				}
			case 25:
			{
				hasUid2.val = false;
				uidAttr2.replace(0, uidAttr2.length(), "uid");
				uidNotEmpty2.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(attrTo2, uidAttr2);
				uidNotEmptyCopy2.val= uidNotEmpty2.val;
				if(!uidNotEmptyCopy2.val)
				{
					state = 26;
					continue;
				}
				hasUid2.val = true;
			}
			case 26:
				if (!hasUid2.val)
				{
					state = 32;
					continue;
				}
				if (!commentAttrTo.setFirstFrom(attrTo2, "annotation"))
				{
					state = 31;
					continue;
				}
			case 27:
			{
				// merge marks are annotations whose body starts with "000"
				foundComment2.val = false;
				body2.replace(0, body2.length(), commentAttrTo.getStringAttributeValue("body"));
				// Zero-based positions 0 and 2 are passed to SubString. For body 000MAP the prefix
				// matches the mark, so the attribute counts as already marked.
				prefixStart2.val = 1;
				prefixStart2.val = prefixStart2.val-1;
				prefixEnd2.val = 3;
				prefixEnd2.val = prefixEnd2.val-1;
				prefixResult2.replace(0, prefixResult2.length(), stdLib.L0_Func_SubString(new StringBuilder(body2), new MutableLong(prefixStart2), new MutableLong(prefixEnd2)));
				prefix2.replace(0, prefix2.length(), prefixResult2.toString());
				markStr2.replace(0, markStr2.length(), "000");
				if(!MyStringComparator.equals(prefix2, markStr2.toString()))
				{
					state = 28;
					continue;
				}
				foundComment2.val = true;
			}
			case 28:
				if (!foundComment2.val)
				{
					state = 29;
					continue;
				}
				state = 30;
				continue;
			case 29:
				if (!commentAttrTo.moveNext())
				{
					state = 31;
					continue;
				}
				state = 27;
				continue;
			case 30:
				state = 32;
				continue;
			case 31:
				state = 33;
				continue;
			case 32:
				if (!attrTo2.moveNext())
				{
					state = 45;
					continue;
				}
				state = 25;
				continue;
			case 33:
			case 34:
				commentAttr2.addObj("uml::classes::kernel::Comment");
				attrTo2.addLink(commentAttr2, "annotation");
				commentAttr2.setStringAttributeValue("body", "000 Move");
				state = 35;
				continue;
			case 35:
				if (!attrTo2.moveNext())
				{
					state = 45;
					continue;
				}
			case 36:
			{
				hasUid2.val = false;
				uidAttr2.replace(0, uidAttr2.length(), "uid");
				uidNotEmptyNext2.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(attrTo2, uidAttr2);
				uidNotEmptyCopy2.val= uidNotEmptyNext2.val;
				if(!uidNotEmptyCopy2.val)
				{
					state = 37;
					continue;
				}
				hasUid2.val = true;
			}
			case 37:
				if (!hasUid2.val)
				{
					state = 43;
					continue;
				}
				if (!commentAttrTo.setFirstFrom(attrTo2, "annotation"))
				{
					state = 42;
					continue;
				}
			case 38:
			{
				foundComment2.val = false;
				body2.replace(0, body2.length(), commentAttrTo.getStringAttributeValue("body"));
				prefixStart2.val = 1;
				prefixStart2.val = prefixStart2.val-1;
				prefixEnd2.val = 3;
				prefixEnd2.val = prefixEnd2.val-1;
				prefixResultNext2.replace(0, prefixResultNext2.length(), stdLib.L0_Func_SubString(new StringBuilder(body2), new MutableLong(prefixStart2), new MutableLong(prefixEnd2)));
				prefix2.replace(0, prefix2.length(), prefixResultNext2.toString());
				markStr2.replace(0, markStr2.length(), "000");
				if(!MyStringComparator.equals(prefix2, markStr2.toString()))
				{
					state = 39;
					continue;
				}
				foundComment2.val = true;
			}
			case 39:
				if (!foundComment2.val)
				{
					state = 40;
					continue;
				}
				state = 41;
				continue;
			case 40:
				if (!commentAttrTo.moveNext())
				{
					state = 42;
					continue;
				}
				state = 38;
				continue;
			case 41:
				state = 43;
				continue;
			case 42:
				state = 44;
				continue;
			case 43:
				if (!attrTo2.moveNext())
				{
					state = 45;
					continue;
				}
				state = 36;
				continue;
			case 44:
				state = 34;
				continue;
			case 45:
				state = 4;
				continue;
			case 46:
				// Operation pass, entered through states 45, 4 and 5 once the attribute Move pass
				// ends. Case 47 jumps straight to the inner search at 50 instead of breaking as
				// the attribute loop does.
				if (!operFrom.setFirstFrom(class1_, "ownedOperation"))
				{
					state = 49;
					continue;
				}
			case 47:
				state = 50;
				continue;
			case 48:
				if (!operFrom.moveNext())
				{
					state = 49;
					continue;
				}
				state = 47;
				continue;
			case 49:
				state = 6;
				continue;
			case 50:
				if (!operTo.setFirstFrom(class2_, "ownedOperation"))
				{
					state = 55;
					continue;
				}
			case 51:
				foundEqualOper.val = false;
				if(!MyStringComparator.equals(operTo.getStringAttributeValue("uid"), operFrom.getStringAttributeValue("uid")))
				{
					state = 52;
					continue;
				}
				foundEqualOper.val = true;
			case 52:
				if (!foundEqualOper.val)
				{
					state = 53;
					continue;
				}
				state = 54;
				continue;
			case 53:
				if (!operTo.moveNext())
				{
					state = 55;
					continue;
				}
				state = 51;
				continue;
			case 54:
				state = 11;
				continue;
			case 55:
				state = 57;
				continue;
			case 56:
			case 57:
				// The commentAttr variable also serves for the operations' Not found comments;
				// addObj is called for each one before it is linked.
				commentAttr.addObj("uml::classes::kernel::Comment");
				operFrom.addLink(commentAttr, "annotation");
				commentAttr.setStringAttributeValue("body", "000 Not found");
				state = 48;
				continue;
			case 58:
				// Move pass over class2_'s operations, using the same rule as for attributes. When
				// it ends, states 79, 8 and 9 return.
				if (!operTo2.setFirstFrom(class2_, "ownedOperation"))
				{
					state = 79;
					continue;
				}
			case 59:
			{
				hasUidOper.val = false;
				uidAttrOper.replace(0, uidAttrOper.length(), "uid");
				uidNotEmptyOper.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(operTo2, uidAttrOper);
				uidNotEmptyCopyOper.val = uidNotEmptyOper.val;
				if(!uidNotEmptyCopyOper.val)
				{
					state = 60;
					continue;
				}
				hasUidOper.val = true;
			}
			case 60:
				if (!hasUidOper.val)
				{
					state = 66;
					continue;
				}
				// The operation annotations are read through commentAttrTo, the variable that the
				// attribute Move pass also used.
				if (!commentAttrTo.setFirstFrom(operTo2, "annotation"))
				{
					state = 65;
					continue;
				}
			case 61:
			{
				foundCommentOper.val = false;
				bodyOper.replace(0, bodyOper.length(), commentAttrTo.getStringAttributeValue("body"));
				prefixStartOper.val = 1;
				prefixStartOper.val = prefixStartOper.val-1;
				prefixEndOper.val = 3;
				prefixEndOper.val = prefixEndOper.val-1;
				prefixResultOper.replace(0, prefixResultOper.length(), stdLib.L0_Func_SubString(new StringBuilder(bodyOper), new MutableLong(prefixStartOper), new MutableLong(prefixEndOper)));
				prefixOper.replace(0, prefixOper.length(), prefixResultOper.toString());
				markStrOper.replace(0, markStrOper.length(), "000");
				if(!MyStringComparator.equals(prefixOper, markStrOper.toString()))
				{
					state = 62;
					continue;
				}
				foundCommentOper.val = true;
			}
			case 62:
				if (!foundCommentOper.val)
				{
					state = 63;
					continue;
				}
				state = 64;
				continue;
			case 63:
				if (!commentAttrTo.moveNext())
				{
					state = 65;
					continue;
				}
				state = 61;
				continue;
			case 64:
				state = 66;
				continue;
			case 65:
				state = 67;
				continue;
			case 66:
				if (!operTo2.moveNext())
				{
					state = 79;
					continue;
				}
				state = 59;
				continue;
			case 67:
			case 68:
				commentAttr2.addObj("uml::classes::kernel::Comment");
				operTo2.addLink(commentAttr2, "annotation");
				commentAttr2.setStringAttributeValue("body", "000 Move");
				state = 69;
				continue;
			case 69:
				if (!operTo2.moveNext())
				{
					state = 79;
					continue;
				}
			case 70:
			{
				hasUidOper.val = false;
				uidAttrOper.replace(0, uidAttrOper.length(), "uid");
				uidNotEmptyNextOper.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(operTo2, uidAttrOper);
				uidNotEmptyCopyOper.val = uidNotEmptyNextOper.val;
				if(!uidNotEmptyCopyOper.val)
				{
					state = 71;
					continue;
				}
				hasUidOper.val = true;
			}
			case 71:
				if (!hasUidOper.val)
				{
					state = 77;
					continue;
				}
				if (!commentAttrTo.setFirstFrom(operTo2, "annotation"))
				{
					state = 76;
					continue;
				}
			case 72:
			{
				foundCommentOper.val = false;
				bodyOper.replace(0, bodyOper.length(), commentAttrTo.getStringAttributeValue("body"));
				prefixStartOper.val = 1;
				prefixStartOper.val = prefixStartOper.val-1;
				prefixEndOper.val = 3;
				prefixEndOper.val = prefixEndOper.val-1;
				prefixResultNextOper.replace(0, prefixResultNextOper.length(), stdLib.L0_Func_SubString(new StringBuilder(bodyOper), new MutableLong(prefixStartOper), new MutableLong(prefixEndOper)));
				prefixOper.replace(0, prefixOper.length(), prefixResultNextOper.toString());
				markStrOper.replace(0, markStrOper.length(), "000");
				if(!MyStringComparator.equals(prefixOper, markStrOper.toString()))
				{
					state = 73;
					continue;
				}
				foundCommentOper.val = true;
			}
			case 73:
				if (!foundCommentOper.val)
				{
					state = 74;
					continue;
				}
				state = 75;
				continue;
			case 74:
				if (!commentAttrTo.moveNext())
				{
					state = 76;
					continue;
				}
				state = 72;
				continue;
			case 75:
				state = 77;
				continue;
			case 76:
				state = 78;
				continue;
			case 77:
				if (!operTo2.moveNext())
				{
					state = 79;
					continue;
				}
				state = 70;
				continue;
			case 78:
				state = 68;
				continue;
			case 79:
				state = 8;
				continue;
			default:
			{
				// First step: the class pair gets a MAP mark before its members are compared.
				reason.replace(0, reason.length(), "");
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(class1_), new L0_Var_2(class2_), new StringBuilder(reason));
				state = 1;
				continue;
			}
		}
		state = 16;
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Enumeration-----------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Enumeration
	(L0_Var_2 enum1_, L0_Var_2 enum2_) throws L0_Var_2_Exception
	{
		// Compares two enumerations. The pair is marked, ownedLiterals are paired by uid, unpaired
		// literals of enum1_ are marked Not found and unmarked literals of enum2_ are marked Move.
		L0_Var_2 literalFrom = new L0_Var_2("uml::classes::kernel::EnumerationLiteral", this.repo);
		L0_Var_2 literalTo = new L0_Var_2("uml::classes::kernel::EnumerationLiteral", this.repo);
		L0_Var_2 commentLiteral = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 literalTo2 = new L0_Var_2("uml::classes::kernel::EnumerationLiteral", this.repo);
		L0_Var_2 commentLiteral2 = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 commentLiteralTo = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		StringBuilder reason = new StringBuilder();
		StringBuilder literalReason = new StringBuilder();
		MutableBoolean foundEqual = new MutableBoolean(false);
		MutableBoolean hasUid7 = new MutableBoolean(false);
		MutableBoolean uidNotEmpty7 = new MutableBoolean(false);
		StringBuilder uidAttr7 = new StringBuilder();
		MutableBoolean foundComment4 = new MutableBoolean(false);
		StringBuilder markStr4 = new StringBuilder();
		StringBuilder body4 = new StringBuilder();
		StringBuilder prefix4 = new StringBuilder();
		MutableLong prefixStart7 = new MutableLong(0);
		MutableLong prefixEnd7 = new MutableLong(0);
		MutableBoolean uidNotEmptyCopy7 = new MutableBoolean(false);
		MutableBoolean uidNotEmptyNext4 = new MutableBoolean(false);
		StringBuilder prefixResultNext4 = new StringBuilder();
		StringBuilder prefixResult4 = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				state = 7;
				continue;
			case 2:
				state = 3;
				continue;
			case 3:
				state = 19;
				continue;
			case 4:
				state = 5;
				continue;
			case 5:
				return;
			case 6:
			{
				literalReason.replace(0, literalReason.length(), "");
				// Literal pairs have no handler of their own. sm_Marksimilar is called directly
				// with an empty reason, giving the body 000MAP.
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(literalFrom), new L0_Var_2(literalTo), new StringBuilder(literalReason));
				state = 9;
				continue;
			}
			case 7:
				if (!literalFrom.setFirstFrom(enum1_, "ownedLiteral"))
				{
					state = 10;
					continue;
				}
				break;
			case 8:
				break;
			case 9:
				if (!literalFrom.moveNext())
				{
					state = 10;
					continue;
				}
				state = 8;
				continue;
			case 10:
				state = 2;
				continue;
			case 11:
				// The target search restarts at enum2_'s first literal for each source literal. If
				// no uid is equal, the Not found mark at state 18 follows.
				if (!literalTo.setFirstFrom(enum2_, "ownedLiteral"))
				{
					state = 16;
					continue;
				}
			case 12:
				foundEqual.val = false;
				if(!MyStringComparator.equals(literalTo.getStringAttributeValue("uid"), literalFrom.getStringAttributeValue("uid")))
				{
					state = 13;
					continue;
				}
				foundEqual.val = true;
			case 13:
				if (!foundEqual.val)
				{
					state = 14;
					continue;
				}
				state = 15;
				continue;
			case 14:
				if (!literalTo.moveNext())
				{
					state = 16;
					continue;
				}
				state = 12;
				continue;
			case 15:
				state = 6;
				continue;
			case 16:
				state = 18;
				continue;
			case 17:
			case 18:
				commentLiteral.addObj("uml::classes::kernel::Comment");
				literalFrom.addLink(commentLiteral, "annotation");
				commentLiteral.setStringAttributeValue("body", "000 Not found");
				state = 9;
				continue;
			case 19:
				// Move pass over enum2_'s literals. It ends through states 40, 4 and 5.
				if (!literalTo2.setFirstFrom(enum2_, "ownedLiteral"))
				{
					state = 40;
					continue;
				}
			case 20:
			{
				hasUid7.val = false;
				uidAttr7.replace(0, uidAttr7.length(), "uid");
				uidNotEmpty7.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(literalTo2, uidAttr7);
				uidNotEmptyCopy7.val= uidNotEmpty7.val;
				if(!uidNotEmptyCopy7.val)
				{
					state = 21;
					continue;
				}
				hasUid7.val = true;
			}
			case 21:
				if (!hasUid7.val)
				{
					state = 27;
					continue;
				}
				if (!commentLiteralTo.setFirstFrom(literalTo2, "annotation"))
				{
					state = 26;
					continue;
				}
			case 22:
			{
				// merge marks are annotations whose body starts with "000"
				foundComment4.val = false;
				body4.replace(0, body4.length(), commentLiteralTo.getStringAttributeValue("body"));
				prefixStart7.val = 1;
				prefixStart7.val = prefixStart7.val-1;
				prefixEnd7.val = 3;
				prefixEnd7.val = prefixEnd7.val-1;
				prefixResult4.replace(0, prefixResult4.length(), stdLib.L0_Func_SubString(new StringBuilder(body4), new MutableLong(prefixStart7), new MutableLong(prefixEnd7)));
				prefix4.replace(0, prefix4.length(), prefixResult4.toString());
				markStr4.replace(0, markStr4.length(), "000");
				if(!MyStringComparator.equals(prefix4, markStr4.toString()))
				{
					state = 23;
					continue;
				}
				foundComment4.val = true;
			}
			case 23:
				if (!foundComment4.val)
				{
					state = 24;
					continue;
				}
				state = 25;
				continue;
			case 24:
				if (!commentLiteralTo.moveNext())
				{
					state = 26;
					continue;
				}
				state = 22;
				continue;
			case 25:
				state = 27;
				continue;
			case 26:
				state = 28;
				continue;
			case 27:
				if (!literalTo2.moveNext())
				{
					state = 40;
					continue;
				}
				state = 20;
				continue;
			case 28:
			case 29:
				commentLiteral2.addObj("uml::classes::kernel::Comment");
				literalTo2.addLink(commentLiteral2, "annotation");
				commentLiteral2.setStringAttributeValue("body", "000 Move");
				state = 30;
				continue;
			case 30:
				if (!literalTo2.moveNext())
				{
					state = 40;
					continue;
				}
			case 31:
			{
				hasUid7.val = false;
				uidAttr7.replace(0, uidAttr7.length(), "uid");
				uidNotEmptyNext4.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(literalTo2, uidAttr7);
				uidNotEmptyCopy7.val= uidNotEmptyNext4.val;
				if(!uidNotEmptyCopy7.val)
				{
					state = 32;
					continue;
				}
				hasUid7.val = true;
			}
			case 32:
				if (!hasUid7.val)
				{
					state = 38;
					continue;
				}
				if (!commentLiteralTo.setFirstFrom(literalTo2, "annotation"))
				{
					state = 37;
					continue;
				}
			case 33:
			{
				foundComment4.val = false;
				body4.replace(0, body4.length(), commentLiteralTo.getStringAttributeValue("body"));
				prefixStart7.val = 1;
				prefixStart7.val = prefixStart7.val-1;
				prefixEnd7.val = 3;
				prefixEnd7.val = prefixEnd7.val-1;
				prefixResultNext4.replace(0, prefixResultNext4.length(), stdLib.L0_Func_SubString(new StringBuilder(body4), new MutableLong(prefixStart7), new MutableLong(prefixEnd7)));
				prefix4.replace(0, prefix4.length(), prefixResultNext4.toString());
				markStr4.replace(0, markStr4.length(), "000");
				if(!MyStringComparator.equals(prefix4, markStr4.toString()))
				{
					state = 34;
					continue;
				}
				foundComment4.val = true;
			}
			case 34:
				if (!foundComment4.val)
				{
					state = 35;
					continue;
				}
				state = 36;
				continue;
			case 35:
				if (!commentLiteralTo.moveNext())
				{
					state = 37;
					continue;
				}
				state = 33;
				continue;
			case 36:
				state = 38;
				continue;
			case 37:
				state = 39;
				continue;
			case 38:
				if (!literalTo2.moveNext())
				{
					state = 40;
					continue;
				}
				state = 31;
				continue;
			case 39:
				state = 29;
				continue;
			case 40:
				state = 4;
				continue;
			default:
			{
				reason.replace(0, reason.length(), "");
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(enum1_), new L0_Var_2(enum2_), new StringBuilder(reason));
				state = 1;
				continue;
			}
		}
		state = 11;
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_component-------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_component
	(L0_Var_2 component1_, L0_Var_2 component2_) throws L0_Var_2_Exception
	{
		// A component pair is only marked with an empty reason; the components' owned members are
		// not compared.
		StringBuilder reason = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				return;
			default:
			{
				reason.replace(0, reason.length(), "");
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(component1_), new L0_Var_2(component2_), new StringBuilder(reason));
				state = 1;
				continue;
			}
		}
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Actor-----------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Actor
	(L0_Var_2 actor1_, L0_Var_2 actor2_) throws L0_Var_2_Exception
	{
		// An actor pair is only marked with an empty reason, so the body is 000MAP.
		StringBuilder reason = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				return;
			default:
			{
				reason.replace(0, reason.length(), "");
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(actor1_), new L0_Var_2(actor2_), new StringBuilder(reason));
				state = 1;
				continue;
			}
		}
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Interface-------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Interface
	(L0_Var_2 interface1_, L0_Var_2 interface2_) throws L0_Var_2_Exception
	{
		// Compares two interfaces the way sm_class handles operations. The pair is marked,
		// ownedOperations are paired by uid through sm_Operation, unpaired ones of interface1_ get
		// Not found and unmarked ones of interface2_ get Move. Attributes are not visited.
		L0_Var_2 operFrom2 = new L0_Var_2("uml::classes::kernel::Operation", this.repo);
		L0_Var_2 operTo2 = new L0_Var_2("uml::classes::kernel::Operation", this.repo);
		L0_Var_2 commentOper2 = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 operTo3 = new L0_Var_2("uml::classes::kernel::Operation", this.repo);
		L0_Var_2 commentTo4 = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 commentOper3 = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		StringBuilder reason2 = new StringBuilder();
		MutableBoolean foundEqual = new MutableBoolean(false);
		MutableBoolean hasUid9 = new MutableBoolean(false);
		MutableBoolean uidNotEmpty9 = new MutableBoolean(false);
		StringBuilder uidAttr9 = new StringBuilder();
		MutableBoolean foundComment6 = new MutableBoolean(false);
		StringBuilder markStr6 = new StringBuilder();
		StringBuilder body6 = new StringBuilder();
		StringBuilder prefix6 = new StringBuilder();
		MutableLong prefixStart9 = new MutableLong(0);
		MutableLong prefixEnd9 = new MutableLong(0);
		MutableBoolean uidNotEmptyCopy9 = new MutableBoolean(false);
		MutableBoolean uidNotEmptyNext6 = new MutableBoolean(false);
		StringBuilder prefixResultNext6 = new StringBuilder();
		StringBuilder prefixResult6 = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				state = 7;
				continue;
			case 2:
				state = 3;
				continue;
			case 3:
				state = 19;
				continue;
			case 4:
				state = 5;
				continue;
			case 5:
				return;
			case 6:
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Operation(new L0_Var_2(operFrom2), new L0_Var_2(operTo2));
				state = 9;
				continue;
			case 7:
				if (!operFrom2.setFirstFrom(interface1_, "ownedOperation"))
				{
					state = 10;
					continue;
				}
				break;
			case 8:
				break;
			case 9:
				if (!operFrom2.moveNext())
				{
					state = 10;
					continue;
				}
				state = 8;
				continue;
			case 10:
				state = 2;
				continue;
			case 11:
				// Inner search over interface2_'s operations for the current source operation. It
				// restarts for each one.
				if (!operTo2.setFirstFrom(interface2_, "ownedOperation"))
				{
					state = 16;
					continue;
				}
			case 12:
				foundEqual.val = false;
				if(!MyStringComparator.equals(operTo2.getStringAttributeValue("uid"), operFrom2.getStringAttributeValue("uid")))
				{
					state = 13;
					continue;
				}
				foundEqual.val = true;
			case 13:
				if (!foundEqual.val)
				{
					state = 14;
					continue;
				}
				state = 15;
				continue;
			case 14:
				if (!operTo2.moveNext())
				{
					state = 16;
					continue;
				}
				state = 12;
				continue;
			case 15:
				state = 6;
				continue;
			case 16:
				state = 18;
				continue;
			case 17:
			case 18:
				commentOper2.addObj("uml::classes::kernel::Comment");
				operFrom2.addLink(commentOper2, "annotation");
				commentOper2.setStringAttributeValue("body", "000 Not found");
				state = 9;
				continue;
			case 19:
				// Move pass over interface2_'s operations. It ends through states 40, 4 and 5.
				if (!operTo3.setFirstFrom(interface2_, "ownedOperation"))
				{
					state = 40;
					continue;
				}
			case 20:
			{
				hasUid9.val = false;
				uidAttr9.replace(0, uidAttr9.length(), "uid");
				uidNotEmpty9.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(operTo3, uidAttr9);
				uidNotEmptyCopy9.val= uidNotEmpty9.val;
				if(!uidNotEmptyCopy9.val)
				{
					state = 21;
					continue;
				}
				hasUid9.val = true;
			}
			case 21:
				if (!hasUid9.val)
				{
					state = 27;
					continue;
				}
				if (!commentOper3.setFirstFrom(operTo3, "annotation"))
				{
					state = 26;
					continue;
				}
			case 22:
			{
				// merge marks are annotations whose body starts with "000"
				foundComment6.val = false;
				body6.replace(0, body6.length(), commentOper3.getStringAttributeValue("body"));
				prefixStart9.val = 1;
				prefixStart9.val = prefixStart9.val-1;
				prefixEnd9.val = 3;
				prefixEnd9.val = prefixEnd9.val-1;
				prefixResult6.replace(0, prefixResult6.length(), stdLib.L0_Func_SubString(new StringBuilder(body6), new MutableLong(prefixStart9), new MutableLong(prefixEnd9)));
				prefix6.replace(0, prefix6.length(), prefixResult6.toString());
				markStr6.replace(0, markStr6.length(), "000");
				if(!MyStringComparator.equals(prefix6, markStr6.toString()))
				{
					state = 23;
					continue;
				}
				foundComment6.val = true;
			}
			case 23:
				if (!foundComment6.val)
				{
					state = 24;
					continue;
				}
				state = 25;
				continue;
			case 24:
				if (!commentOper3.moveNext())
				{
					state = 26;
					continue;
				}
				state = 22;
				continue;
			case 25:
				state = 27;
				continue;
			case 26:
				state = 28;
				continue;
			case 27:
				if (!operTo3.moveNext())
				{
					state = 40;
					continue;
				}
				state = 20;
				continue;
			case 28:
			case 29:
				commentTo4.addObj("uml::classes::kernel::Comment");
				operTo3.addLink(commentTo4, "annotation");
				commentTo4.setStringAttributeValue("body", "000 Move");
				state = 30;
				continue;
			case 30:
				if (!operTo3.moveNext())
				{
					state = 40;
					continue;
				}
			case 31:
			{
				hasUid9.val = false;
				uidAttr9.replace(0, uidAttr9.length(), "uid");
				uidNotEmptyNext6.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(operTo3, uidAttr9);
				uidNotEmptyCopy9.val= uidNotEmptyNext6.val;
				if(!uidNotEmptyCopy9.val)
				{
					state = 32;
					continue;
				}
				hasUid9.val = true;
			}
			case 32:
				if (!hasUid9.val)
				{
					state = 38;
					continue;
				}
				if (!commentOper3.setFirstFrom(operTo3, "annotation"))
				{
					state = 37;
					continue;
				}
			case 33:
			{
				foundComment6.val = false;
				body6.replace(0, body6.length(), commentOper3.getStringAttributeValue("body"));
				prefixStart9.val = 1;
				prefixStart9.val = prefixStart9.val-1;
				prefixEnd9.val = 3;
				prefixEnd9.val = prefixEnd9.val-1;
				prefixResultNext6.replace(0, prefixResultNext6.length(), stdLib.L0_Func_SubString(new StringBuilder(body6), new MutableLong(prefixStart9), new MutableLong(prefixEnd9)));
				prefix6.replace(0, prefix6.length(), prefixResultNext6.toString());
				markStr6.replace(0, markStr6.length(), "000");
				if(!MyStringComparator.equals(prefix6, markStr6.toString()))
				{
					state = 34;
					continue;
				}
				foundComment6.val = true;
			}
			case 34:
				if (!foundComment6.val)
				{
					state = 35;
					continue;
				}
				state = 36;
				continue;
			case 35:
				if (!commentOper3.moveNext())
				{
					state = 37;
					continue;
				}
				state = 33;
				continue;
			case 36:
				state = 38;
				continue;
			case 37:
				state = 39;
				continue;
			case 38:
				if (!operTo3.moveNext())
				{
					state = 40;
					continue;
				}
				state = 31;
				continue;
			case 39:
				state = 29;
				continue;
			case 40:
				state = 4;
				continue;
			default:
			{
				reason2.replace(0, reason2.length(), "");
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(interface1_), new L0_Var_2(interface2_), new StringBuilder(reason2));
				state = 1;
				continue;
			}
		}
		state = 11;
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Interaction-----------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Interaction
	(L0_Var_2 interaction1_, L0_Var_2 interaction2_) throws L0_Var_2_Exception
	{
		// Marks the collaboration pair. It then pairs the first ownedBehavior on each side that
		// tests as Interaction and marks that pair too. No uid is compared, and later behaviors
		// are ignored.
		L0_Var_2 behavior1_ = new L0_Var_2("uml::interactions::basicinteractions::Interaction", this.repo);
		L0_Var_2 behavior2_ = new L0_Var_2("uml::interactions::basicinteractions::Interaction", this.repo);
		StringBuilder reason3 = new StringBuilder();
		StringBuilder behaviorReason = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
			case 16:
				return;
			case 1:
				return;
			case 2:
			{
				behaviorReason.replace(0, behaviorReason.length(), "");
				// The two behaviors found are marked with MAP, and state 1 then returns.
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(behavior1_), new L0_Var_2(behavior2_), new StringBuilder(behaviorReason));
				state = 1;
				continue;
			}
			case 3:
				// Looks for the first Interaction among interaction1_'s behaviors. Break leads to
				// the type test after the switch, and a miss goes through state 6 to the next
				// behavior. No behaviors, or none of that type, means state 8 returns.
				if (!behavior1_.setFirstFrom(interaction1_, "ownedBehavior"))
				{
					state = 8;
					continue;
				}
				break;
			case 4:
				break;
			case 5:
				state = 7;
				continue;
			case 6:
				if (!behavior1_.moveNext())
				{
					state = 8;
					continue;
				}
				state = 4;
				continue;
			case 7:
				state = 10;
				continue;
			case 8:
				return;
			case 9:
			case 10:
				// The same search on interaction2_. With no Interaction there, state 15 returns
				// and behavior1_ is left unmarked.
				if (!behavior2_.setFirstFrom(interaction2_, "ownedBehavior"))
				{
					state = 15;
					continue;
				}
			case 11:
				if(behavior2_.isTypeOf("uml::interactions::basicinteractions::Interaction"))
				{
					state = 12;
					continue;
				}
				state = 13;
				continue;
			case 12:
				state = 14;
				continue;
			case 13:
				if (!behavior2_.moveNext())
				{
					state = 15;
					continue;
				}
				state = 11;
				continue;
			case 14:
				state = 2;
				continue;
			case 15:
				return;
			default:
			{
				reason3.replace(0, reason3.length(), "");
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(interaction1_), new L0_Var_2(interaction2_), new StringBuilder(reason3));
				state = 3;
				continue;
			}
		}
		if(behavior1_.isTypeOf("uml::interactions::basicinteractions::Interaction"))
		{
			state = 5;
			continue;
		}
		state = 6;
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Property--------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Property
	(L0_Var_2 attr1_, L0_Var_2 attr2_) throws L0_Var_2_Exception
	{
		// An attribute pair is only marked; nothing inside the two properties is compared.
		StringBuilder reason4 = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				return;
			default:
			{
				reason4.replace(0, reason4.length(), "");
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(attr1_), new L0_Var_2(attr2_), new StringBuilder(reason4));
				state = 1;
				continue;
			}
		}
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Operation-------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Operation
	(L0_Var_2 oper1_, L0_Var_2 oper2_) throws L0_Var_2_Exception
	{
		// Compares two operations. The pair is marked, ownedParameters are paired by uid through
		// sm_Parameter, unpaired parameters of oper1_ get Not found and unmarked ones of oper2_
		// get Move.
		L0_Var_2 paramFrom = new L0_Var_2("uml::classes::kernel::Parameter", this.repo);
		L0_Var_2 paramTo = new L0_Var_2("uml::classes::kernel::Parameter", this.repo);
		L0_Var_2 commentParam = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 paramTo2 = new L0_Var_2("uml::classes::kernel::Parameter", this.repo);
		L0_Var_2 commentParam2 = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		L0_Var_2 commentParamTo = new L0_Var_2("uml::classes::kernel::Comment", this.repo);
		StringBuilder reason5 = new StringBuilder();
		MutableBoolean foundEqual = new MutableBoolean(false);
		MutableBoolean hasUid11 = new MutableBoolean(false);
		MutableBoolean uidNotEmpty11 = new MutableBoolean(false);
		StringBuilder uidAttr11 = new StringBuilder();
		MutableBoolean foundComment8 = new MutableBoolean(false);
		StringBuilder markStr8 = new StringBuilder();
		StringBuilder body8 = new StringBuilder();
		StringBuilder prefix8 = new StringBuilder();
		MutableLong prefixStart11 = new MutableLong(0);
		MutableLong prefixEnd11 = new MutableLong(0);
		MutableBoolean uidNotEmptyCopy11 = new MutableBoolean(false);
		MutableBoolean uidNotEmptyNext8 = new MutableBoolean(false);
		StringBuilder prefixResultNext8 = new StringBuilder();
		StringBuilder prefixResult8 = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				state = 7;
				continue;
			case 2:
				state = 3;
				continue;
			case 3:
				state = 19;
				continue;
			case 4:
				state = 5;
				continue;
			case 5:
				return;
			case 6:
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Parameter(new L0_Var_2(paramFrom), new L0_Var_2(paramTo));
				state = 9;
				continue;
			case 7:
				if (!paramFrom.setFirstFrom(oper1_, "ownedParameter"))
				{
					state = 10;
					continue;
				}
				break;
			case 8:
				break;
			case 9:
				if (!paramFrom.moveNext())
				{
					state = 10;
					continue;
				}
				state = 8;
				continue;
			case 10:
				state = 2;
				continue;
			case 11:
				// The target parameter search restarts for each source parameter. If no uid is
				// equal, the Not found mark at state 18 follows.
				if (!paramTo.setFirstFrom(oper2_, "ownedParameter"))
				{
					state = 16;
					continue;
				}
			case 12:
				foundEqual.val = false;
				if(!MyStringComparator.equals(paramTo.getStringAttributeValue("uid"), paramFrom.getStringAttributeValue("uid")))
				{
					state = 13;
					continue;
				}
				foundEqual.val = true;
			case 13:
				if (!foundEqual.val)
				{
					state = 14;
					continue;
				}
				state = 15;
				continue;
			case 14:
				if (!paramTo.moveNext())
				{
					state = 16;
					continue;
				}
				state = 12;
				continue;
			case 15:
				state = 6;
				continue;
			case 16:
				state = 18;
				continue;
			case 17:
			case 18:
				commentParam.addObj("uml::classes::kernel::Comment");
				paramFrom.addLink(commentParam, "annotation");
				commentParam.setStringAttributeValue("body", "000 Not found");
				state = 9;
				continue;
			case 19:
				// Move pass over oper2_'s parameters, using the same uid and 000-prefix rule as
				// the other Move passes.
				if (!paramTo2.setFirstFrom(oper2_, "ownedParameter"))
				{
					state = 40;
					continue;
				}
			case 20:
			{
				hasUid11.val = false;
				uidAttr11.replace(0, uidAttr11.length(), "uid");
				uidNotEmpty11.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(paramTo2, uidAttr11);
				uidNotEmptyCopy11.val= uidNotEmpty11.val;
				if(!uidNotEmptyCopy11.val)
				{
					state = 21;
					continue;
				}
				hasUid11.val = true;
			}
			case 21:
				if (!hasUid11.val)
				{
					state = 27;
					continue;
				}
				if (!commentParamTo.setFirstFrom(paramTo2, "annotation"))
				{
					state = 26;
					continue;
				}
			case 22:
			{
				// merge marks are annotations whose body starts with "000"
				foundComment8.val = false;
				body8.replace(0, body8.length(), commentParamTo.getStringAttributeValue("body"));
				prefixStart11.val = 1;
				prefixStart11.val = prefixStart11.val-1;
				prefixEnd11.val = 3;
				prefixEnd11.val = prefixEnd11.val-1;
				prefixResult8.replace(0, prefixResult8.length(), stdLib.L0_Func_SubString(new StringBuilder(body8), new MutableLong(prefixStart11), new MutableLong(prefixEnd11)));
				prefix8.replace(0, prefix8.length(), prefixResult8.toString());
				markStr8.replace(0, markStr8.length(), "000");
				if(!MyStringComparator.equals(prefix8, markStr8.toString()))
				{
					state = 23;
					continue;
				}
				foundComment8.val = true;
			}
			case 23:
				if (!foundComment8.val)
				{
					state = 24;
					continue;
				}
				state = 25;
				continue;
			case 24:
				if (!commentParamTo.moveNext())
				{
					state = 26;
					continue;
				}
				state = 22;
				continue;
			case 25:
				state = 27;
				continue;
			case 26:
				state = 28;
				continue;
			case 27:
				if (!paramTo2.moveNext())
				{
					state = 40;
					continue;
				}
				state = 20;
				continue;
			case 28:
			case 29:
				commentParam2.addObj("uml::classes::kernel::Comment");
				paramTo2.addLink(commentParam2, "annotation");
				commentParam2.setStringAttributeValue("body", "000 Move");
				state = 30;
				continue;
			case 30:
				if (!paramTo2.moveNext())
				{
					state = 40;
					continue;
				}
			case 31:
			{
				hasUid11.val = false;
				uidAttr11.replace(0, uidAttr11.length(), "uid");
				uidNotEmptyNext8.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(paramTo2, uidAttr11);
				uidNotEmptyCopy11.val= uidNotEmptyNext8.val;
				if(!uidNotEmptyCopy11.val)
				{
					state = 32;
					continue;
				}
				hasUid11.val = true;
			}
			case 32:
				if (!hasUid11.val)
				{
					state = 38;
					continue;
				}
				if (!commentParamTo.setFirstFrom(paramTo2, "annotation"))
				{
					state = 37;
					continue;
				}
			case 33:
			{
				foundComment8.val = false;
				body8.replace(0, body8.length(), commentParamTo.getStringAttributeValue("body"));
				prefixStart11.val = 1;
				prefixStart11.val = prefixStart11.val-1;
				prefixEnd11.val = 3;
				prefixEnd11.val = prefixEnd11.val-1;
				prefixResultNext8.replace(0, prefixResultNext8.length(), stdLib.L0_Func_SubString(new StringBuilder(body8), new MutableLong(prefixStart11), new MutableLong(prefixEnd11)));
				prefix8.replace(0, prefix8.length(), prefixResultNext8.toString());
				markStr8.replace(0, markStr8.length(), "000");
				if(!MyStringComparator.equals(prefix8, markStr8.toString()))
				{
					state = 34;
					continue;
				}
				foundComment8.val = true;
			}
			case 34:
				if (!foundComment8.val)
				{
					state = 35;
					continue;
				}
				state = 36;
				continue;
			case 35:
				if (!commentParamTo.moveNext())
				{
					state = 37;
					continue;
				}
				state = 33;
				continue;
			case 36:
				state = 38;
				continue;
			case 37:
				state = 39;
				continue;
			case 38:
				if (!paramTo2.moveNext())
				{
					state = 40;
					continue;
				}
				state = 31;
				continue;
			case 39:
				state = 29;
				continue;
			case 40:
				state = 4;
				continue;
			default:
			{
				reason5.replace(0, reason5.length(), "");
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(oper1_), new L0_Var_2(oper2_), new StringBuilder(reason5));
				state = 1;
				continue;
			}
		}
		state = 11;
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Parameter-------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Parameter
	(L0_Var_2 param1_, L0_Var_2 param2_) throws L0_Var_2_Exception
	{
		// A parameter pair is only marked with an empty reason; this is the deepest level the
		// comparison reaches.
		StringBuilder reason6 = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				return;
			default:
			{
				reason6.replace(0, reason6.length(), "");
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(param1_), new L0_Var_2(param2_), new StringBuilder(reason6));
				state = 1;
				continue;
			}
		}
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Connector-------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Connector() throws L0_Var_2_Exception
	{
		
		// Default falls into case 0 and returns, so calling this changes nothing.
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			default:
										
			case 0:
				return;
			case -2:
				return;
			}
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Association-----------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Association
	(L0_Var_2 assoc1_, L0_Var_2 assoc2_) throws L0_Var_2_Exception
	{
		// An association pair is only marked; its member ends are not compared.
		StringBuilder reason7 = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				return;
			default:
			{
				reason7.replace(0, reason7.length(), "");
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(assoc1_), new L0_Var_2(assoc2_), new StringBuilder(reason7));
				state = 1;
				continue;
			}
		}
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Dependency------------------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Dependency
	(L0_Var_2 depend1_, L0_Var_2 depend2_) throws L0_Var_2_Exception
	{
		// A dependency pair, of any of the six accepted kinds, is only marked with an empty
		// reason.
		StringBuilder reason8 = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				return;
			default:
			{
				reason8.replace(0, reason8.length(), "");
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_Marksimilar(new L0_Var_2(depend1_), new L0_Var_2(depend2_), new StringBuilder(reason8));
				state = 1;
				continue;
			}
		}
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----sm_Artifact_UMLmodel-----------------
	------------------------------------------------------*/
	public void L0_Func_SimpleMerge_sm_Artifact_UMLmodel
	(L0_Var_2 artifact_, L0_Var_2 newModel) throws L0_Var_2_Exception
	{
		// Replaces the umlModel of artifact_ with newModel. If artifact_ already has a umlModel,
		// the first one is compared with newModel through sm_CompPack and is then deleted. On
		// every path that reaches state 8, newModel is linked as umlModel.
		L0_Var_2 oldModel = new L0_Var_2("uml::auxiliaryconstructs::models::Model", this.repo);
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
				return;
			case 1:
				state = 8;
				continue;
			case 2:
			case 3:
				return;
			case 4:
				// The old model is the from side and newModel the to side. As a result,
				// allocationToRSL and supplierDependentOn links move from old elements to new
				// ones, and Move marks land on the new model.
				SimpleMerge.SimpleMerge.L0_Func_SimpleMerge_sm_CompPack(new L0_Var_2(oldModel), new L0_Var_2(newModel));
				state = 5;
				continue;
			case 5:
				// The first umlModel is looked up again before deletion. If this lookup finds
				// nothing, state 6 returns without linking newModel.
				if (!oldModel.setFirstFrom(artifact_, "umlModel"))
				{
					state = 6;
					continue;
				}
				// Only the first umlModel is deleted, after the comparison has moved its links;
				// newModel is linked afterwards in state 8.
				oldModel.deleteObj();
				state = 8;
				continue;
			case 6:
				return;
			case 7:
			case 8:
				// newModel is linked to artifact_ while it is still reachable from the clipboard
				// artifact it was found under; sm_main deletes the clipboard later, in state 39.
				artifact_.addLink(newModel, "umlModel");
				state = 3;
				continue;
			default:
				// No existing umlModel, so state 1 goes straight to linking newModel, with no
				// comparison and no marks.
				if (!oldModel.setFirstFrom(artifact_, "umlModel"))
				{
					state = 1;
					continue;
				}
				state = 4;
				continue;
		}
		}
	}



	/**
	 * Sets up the helpers this class uses and the self reference that the method bodies go
	 * through.
	 */
	public SimpleMerge(ILxModelRepository repo)
	{
		this.repo = repo;
		// Assigned before Example, Reuse and Utility are built, because each receives this
		// reference and the method bodies reach everything through it.
		this.SimpleMerge = this;
		// The globals and the helper objects share this instance's repository.
		this.globalVars = new L0_GlobalVars(this.repo);
		this.stdLib = new StdLib(this.repo);
		this.UserCodePlaceHolder = new UserCodePlaceHolder(this.repo);
		this.Example = new Example(this.SimpleMerge);
		this.Reuse = new Reuse(this.SimpleMerge);
		this.Utility = new Utility(this.SimpleMerge);
	}
}
