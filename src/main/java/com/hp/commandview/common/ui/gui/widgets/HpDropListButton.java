/*
 * Toggle button that drops a popup menu of caller-supplied actions just below itself, with a
 * down-arrow icon and a label from the widgets resource bundle. A click that selects the button
 * makes the action listener show the popup. When the popup hides, the popup listener clears the
 * selection, so the next click opens it again. A change listener on the button model highlights
 * the text and border while the pointer is over the button or while it is selected.
 */
package com.hp.commandview.common.ui.gui.widgets;

import com.hp.commandview.common.util.HpConstants;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class HpDropListButton extends JToggleButton implements PopupMenuListener{
  /**
   * One popup serves every click. Items pile up in call order through addMenuItem and
   * addSeparator, and nothing here removes them.
   */
  private JPopupMenu m_mnuPopup = new JPopupMenu();

  public HpDropListButton() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void popupMenuWillBecomeVisible(PopupMenuEvent e) {}
  /**
   * Fires whenever the popup is hidden, so the toggle does not stay selected after the menu
   * closes.
   */
  public void popupMenuWillBecomeInvisible(PopupMenuEvent e) { setSelected(false); }
  public void popupMenuCanceled(PopupMenuEvent e) { }

  private void jbInit() throws Exception {
	  
    setFocusPainted(false);
    setEnabled(true);
    setIcon(getIcon("images/down_arrow4.gif"));
    setRolloverIcon(getIcon("images/down_arrow4Selected.gif"));
    setRolloverSelectedIcon(getIcon("images/down_arrow4Selected.gif"));
    setSelectedIcon(getIcon("images/down_arrow4Selected.gif"));
    setText(getStr("act"));
    setRolloverEnabled(true);
    setHorizontalTextPosition(SwingConstants.LEADING);
    setPressedIcon(getIcon("images/down_arrow4Selected.gif"));
    setFont(new Font("SanSerif", Font.BOLD, 12));
    setBorderPainted(false);
    // The listener goes on the model because rollover changes are reported there, not as action
    // events.
    this.getModel().addChangeListener(new ChangeListener()
                                      {
                                        public void stateChanged(ChangeEvent e)
                                        {
                                          this_stateChanged(e);
                                        }
                                      });
    m_mnuPopup.setBorder(BorderFactory.createRaisedBevelBorder());
    m_mnuPopup.setRequestFocusEnabled(false);
    m_mnuPopup.setLightWeightPopupEnabled(true);
    // This registration links the popup's closing back to the button's selected state; without it
    // the button would stay pressed after the menu closes.
    m_mnuPopup.addPopupMenuListener(this);
    addActionListener(new ActionListener()
                      {
                        public void actionPerformed(ActionEvent e)
                        {
                          this_actionPerformed(e);
                        }
                      });
  }

  /**
   * Runs after the toggle has already flipped, so isSelected() gives the new state. Selected means
   * this click should open the menu; unselected means it closed it.
   */
  private void this_actionPerformed(ActionEvent e)
  {
    if(isSelected())
    {
      // The origin (0, height) in button coordinates puts the popup's top-left corner at the
      // button's bottom-left. A 24-pixel-high button gets the popup 24 pixels below its top edge.
      m_mnuPopup.show(this,0, this.getHeight());
      setForeground(UIManager.getColor("InternalFrame.activeTitleBackground"));
    }
    else
    {
      setForeground(Color.black);
    }
  }

  public void addMenuItem(Action actHandler){m_mnuPopup.add(actHandler);}
  public void addSeparator(){ m_mnuPopup.addSeparator();}

  private void this_stateChanged(ChangeEvent e)
  {
    // The button's own model is the only source registered in jbInit, so the check just guards the
    // cast.
    if(e.getSource() instanceof ButtonModel)
    {
      ButtonModel bmSource = (ButtonModel)e.getSource();
      // Selection keeps the highlight after the pointer leaves, so the button stays marked while
      // its popup is open.
      if(bmSource.isRollover() || isSelected())
      {
        setForeground(UIManager.getColor("InternalFrame.activeTitleBackground"));
        setBorderPainted(true);
      }
      else
      {
        setForeground(Color.black);
        setBorderPainted(false);
      }
    }
  }

  /**
   * Finds the file on the class path beside HpConstants' images, as "images/..." resolves there.
   * Returns null for a null filename or a missing file, so the caller gets no icon instead of an
   * exception.
   */
  private ImageIcon getIcon(String filename)
  {
	  URL url=null;
	  if(null==filename) return null;
	  url = HpConstants.class.getResource(filename);
	  if(null==url) return null;
	  return new ImageIcon(url);
  }

  /**
   * The bundle is loaded on every call. A missing bundle or key throws MissingResourceException
   * rather than returning null.
   */
  private String getStr(String key){
	  ResourceBundle bund = ResourceBundle.
	      getBundle("com.hp.commandview.common.ui.gui.widgets."+"widgets", Locale.getDefault());

	    return bund.getString(key);
  }
}
