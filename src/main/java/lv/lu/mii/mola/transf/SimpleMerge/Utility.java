package lv.lu.mii.mola.transf.SimpleMerge;

import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableBoolean;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;
import lv.lu.mii.lx.runtime.stdLib.MyStringComparator;

/**
 * The cleanup that runs after the merge. Each method runs as a loop over an integer state, and a
 * case without continue or return falls through into the next case, as in SimpleMerge.
 */
public class Utility {
	/**
	 * The field shares its type's name, so SimpleMerge.repo below reads this field's repo, not a
	 * static member.
	 */
	private final SimpleMerge SimpleMerge;

	public Utility(SimpleMerge model)
	{
		this.SimpleMerge = model;
	}

	/*------------------------------------------------------
	-------FUNCTION----del_UML_AssocDepend------------------
	------------------------------------------------------*/
	public void L0_Func_Utility_del_UML_AssocDepend() throws L0_Var_2_Exception
	{
		// Deletes what no longer connects two elements: every Association without a memberEnd or
		// with a memberEnd that has no type, and every Dependency, of any kind, without a client
		// or without a supplier.
		L0_Var_2 association = new L0_Var_2("uml::classes::kernel::Association", SimpleMerge.repo);
		L0_Var_2 memberEnd = new L0_Var_2("uml::classes::kernel::Property", SimpleMerge.repo);
		L0_Var_2 endType = new L0_Var_2("uml::classes::kernel::Type", SimpleMerge.repo);
		L0_Var_2 dependency = new L0_Var_2("uml::classes::dependencies::Dependency", SimpleMerge.repo);
		L0_Var_2 client = new L0_Var_2("uml::classes::kernel::NamedElement", SimpleMerge.repo);
		L0_Var_2 supplier = new L0_Var_2("uml::classes::kernel::NamedElement", SimpleMerge.repo);
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
			case 9:
				return;
			default:
				// With no Association the walk goes straight to the Dependency pass in case 5.
				if (!association.setFirstToRoot("uml::classes::kernel::Association"))
				{
					state = 5;
					continue;
				}
			case 1:
				// An Association with no memberEnd at all is deleted.
				if (!memberEnd.setFirstFrom(association, "memberEnd"))
				{
					state = 3;
					continue;
				}
			case 2:
				// Every memberEnd must have a type; the first one without a type deletes the
				// Association.
				if (!endType.setFirstFrom(memberEnd, "type"))
				{
					state = 3;
					continue;
				}
				// The next association is taken only after all its ends are checked.
				if (memberEnd.moveNext())
				{
					state = 2;
					continue;
				}
				state = 4;
				continue;
			case 3:
				// After the delete, control falls into case 4 and goes on to the next Association.
				association.deleteObj();
			case 4:
				if (!association.moveNext())
				{
					state = 5;
					continue;
				}
				state = 1;
				continue;
			case 5:
				// The walk over Dependency takes in Abstraction, Usage and the Realization kinds.
				if (!dependency.setFirstToRoot("uml::classes::dependencies::Dependency"))
				{
					// With no Dependency there is nothing more to do.
					state = 9;
					continue;
				}
			case 6:
				// A missing client or a missing supplier sends the Dependency to the delete in
				// case 7.
				if (!client.setFirstFrom(dependency, "client"))
				{
					state = 7;
					continue;
				}
				if (!supplier.setFirstFrom(dependency, "supplier"))
				{
					state = 7;
					continue;
				}
				state = 8;
				continue;
			case 7:
				// Falls into case 8 to go on to the next Dependency.
				dependency.deleteObj();
			case 8:
				if (!dependency.moveNext())
				{
					state = 9;
					continue;
				}
				state = 6;
				continue;
		}
		}
	}

	/*------------------------------------------------------
	-------FUNCTION----del_UML_Annotation-------------------
	------------------------------------------------------*/
	public void L0_Func_Utility_del_UML_Annotation() throws L0_Var_2_Exception
	{
		// Deletes every Comment whose body starts with "000": the marks that the merge leaves.
		// Other comments stay.
		L0_Var_2 comment = new L0_Var_2("uml::classes::kernel::Comment", SimpleMerge.repo);
		MutableBoolean hasBody = new MutableBoolean(false);
		StringBuilder bodyAttr = new StringBuilder();
		StringBuilder body = new StringBuilder();
		StringBuilder prefix = new StringBuilder();
		StringBuilder markStr = new StringBuilder();
		
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			case -2:
			case 3:
				return;
			default:
				if (!comment.setFirstToRoot("uml::classes::kernel::Comment"))
				{
					state = 3;
					continue;
				}
			case 1:
			{
				bodyAttr.replace(0, bodyAttr.length(), "body");
				// A Comment with no body, or with "", goes to state 2 and is kept.
				hasBody.val = SimpleMerge.UserCodePlaceHolder.L0_Func_NotAttrValEmpty(comment, bodyAttr);
				if (!hasBody.val)
				{
					state = 2;
					continue;
				}
				body.replace(0, body.length(), comment.getStringAttributeValue("body"));
				prefix.replace(0, prefix.length(), SimpleMerge.stdLib.L0_Func_SubString(new StringBuilder(body), new MutableLong(0), new MutableLong(2)));
				markStr.replace(0, markStr.length(), "000");
				// Only the opening of the body is compared, so a body that holds "000" further in,
				// such as "x000", is kept.
				if(!MyStringComparator.equals(prefix, markStr.toString()))
				{
					state = 2;
					continue;
				}
				// Falls into case 2 to go on to the next Comment.
				comment.deleteObj();
			}
			case 2:
				if (!comment.moveNext())
				{
					state = 3;
					continue;
				}
				state = 1;
				continue;
		}
		}
	}
}
