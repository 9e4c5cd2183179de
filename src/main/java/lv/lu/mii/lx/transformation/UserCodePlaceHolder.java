package lv.lu.mii.lx.transformation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;

/**
 * The native functions that the transformation calls. Each runs as a loop over an integer state,
 * as the procedures of SimpleMerge do.
 */
public class UserCodePlaceHolder {

	/**
	 * The repository argument is not read here; the functions reach objects through the variables
	 * that they are given.
	 */
	public UserCodePlaceHolder(final ILxModelRepository model)
	{
	}

	/*------------------------------------------------------
	-------NATIVE-FUNCTION----writeToFile-------------------
	------------------------------------------------------*/
	public void L0_Func_writeToFile(StringBuilder text, StringBuilder fileName)
	{
		// The file is replaced by the text.
		int state = -1;
		// The state starts at -1, which no case names, so the default case runs first and falls
		// through to the return; the loop body runs once.
		while(true)
		{
		switch(state) 
		{
			default:
				try
				{
					// With no open options the file is created or truncated, then written as
					// UTF-8; a relative name resolves against the working directory.
					Files.writeString(Path.of(fileName.toString()), text);
				}
				catch (IOException e)
				{
					// The method declares no checked exception, so the IOException is wrapped.
					throw new UncheckedIOException(e);
				}
			case 0:
			case -2:
				return;
			}
		}
	}

	/*------------------------------------------------------
	-------NATIVE-FUNCTION----NotAttrValEmpty---------------
	------------------------------------------------------*/
	public boolean L0_Func_NotAttrValEmpty(L0_Var_2 obj, StringBuilder attrName) throws L0_Var_2_Exception
	{
		// True when the attribute is set to a value that is not empty.
		String value = null;
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			default:
				// An unset attribute gives null here.
				value = obj.getStringAttributeValue(attrName.toString());
			case 0:
			case -2:
				// Both null and "" give false.
				return value != null && value.length() > 0;
			}
		}
	}

	/*------------------------------------------------------
	-------NATIVE-FUNCTION----ext_showMsg-------------------
	------------------------------------------------------*/
	public void L0_Func_ext_showMsg(StringBuilder text)
	{
		// The message is shown on its own line of the standard output.
		int state = -1;
		while(true)
		{
		switch(state) 
		{
			default:
				// println prints the builder's current contents; a null text prints "null".
				System.out.println(text);
			case 0:
			case -2:
				return;
			}
		}
	}
}
