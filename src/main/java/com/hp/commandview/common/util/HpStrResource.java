package com.hp.commandview.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Resource bundle wrapper class.
 * Static String constants can be instantiated from the resulting
 * HpStrResource object. Strings can also be formatted with
 * MessageFormat arguments.
 * 
 */
public class HpStrResource
{
        private static final int EXIT_CODE_EXECUTION_ERROR=1;

        /**
         * Reads properties straight from the file, with no class-path lookup or locale fallback.
         * The stream is closed even when parsing throws. The file path is kept in m_bundleUrl.
         */
        public HpStrResource(File file) 
                throws FileNotFoundException, IOException
        {
                FileInputStream is = new FileInputStream(file);
                try
                {
                        m_bundle = new PropertyResourceBundle(is);
                }
                finally
                {
                        is.close();
                }
                m_mf = new MessageFormat("");
                m_bundleUrl = file.toString();
        }

        /**
        * Constructor of the instance.
        */
        public HpStrResource(String name) 
                throws MissingResourceException
        {
                // Finds the bundle by base name on the class path for the default locale, falling
                // back through less specific locales. Throws MissingResourceException if none is
                // found.
                m_bundle = ResourceBundle.getBundle(name, Locale.getDefault());
                m_mf = new MessageFormat("");
                m_bundleUrl = name + ".properties";
        }

        public HpStrResource(String name, boolean exitOnError) 
                throws MissingResourceException
        {
                // Same lookup as the single-argument constructor; a missing bundle ends the
                // program when exitOnError is true.
                try
                {
                        m_bundle = ResourceBundle.getBundle(name, Locale.getDefault());
                }
                catch (MissingResourceException e)
                {
                        if (!exitOnError)
                        {
                                throw e;
                        }
                        DebugLog.log(this, DebugLog.CRITICAL, e);
                        System.exit(EXIT_CODE_EXECUTION_ERROR);
                }
                m_mf = new MessageFormat("");
                m_bundleUrl = name + ".properties";
        }

        /**
        * Get the String for this id
        */
        public String getStr(String id) 
                throws MissingResourceException
        {
                return m_bundle.getString(id);
        }

        /**
        * Get the String for this id and single argument. 
        */
        public String getStr(String id, Object param0) 
        {
                Object[] objs = new Object[1];
                objs[0] = param0;
                return getStr(id, objs);
        }

        public String getStr(String id, Object[] objs) 
        {
                // The resource text is a MessageFormat pattern. With text "Cannot open {0}" and
                // argument "a.gif", the result is "Cannot open a.gif". Single quotes in the text
                // act as quoting.
                m_mf.applyPattern(getStr(id));
                return m_mf.format(objs);
        }
          
        /**
        * Get the string resource for key.
        *
        * @param key the key to look up.
        * @param def the default, returned when key is not in the bundle.
        *
        */
        public String getStrWithDefault(String key, String def) 
        {
                try
                {
                        return m_bundle.getString(key);
                }
                catch (MissingResourceException e)
                {
                        return def;
                }
        }

        /**
        * Process the string for single variable.
        */
        public String getStrWithDefault(String key, 
                String def, 
                Object param0) 
        {

                Object[] objs = new Object[1];
                objs[0] = param0;
                return getStrWithDefault(key, def, objs);
        }

        /**
        * Process the string with the given arguments.
        */
        public String getStrWithDefault(String key, String def,
                Object[] objs) 
        {
                m_mf.applyPattern(getStrWithDefault(key, def));
                return m_mf.format(objs);
        }
        private ResourceBundle m_bundle = null;
        private MessageFormat m_mf = null;
        private String m_bundleUrl = null;

}
