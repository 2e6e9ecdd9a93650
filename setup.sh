#!/bin/sh
# Installs and starts what the tests and the console need on a bare Debian machine:
# Xvfb (display :99) and CUPS with a default PDF printer whose files land in $HOME/PDF.
set -e
if ! command -v Xvfb >/dev/null || ! command -v lpadmin >/dev/null || ! command -v lpr >/dev/null \
   || [ ! -e /usr/share/ppd/cups-pdf/CUPS-PDF_noopt.ppd ]; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q xvfb cups cups-bsd printer-driver-cups-pdf
fi
if ! kill -0 $(cat /tmp/.X99-lock 2>/dev/null) 2>/dev/null; then
    rm -f /tmp/.X99-lock /tmp/.X11-unix/X99
    Xvfb :99 -screen 0 1280x1024x24 >/dev/null 2>&1 &
    for i in 1 2 3 4 5 6 7 8 9 10; do [ -e /tmp/.X11-unix/X99 ] && break; sleep 1; done
fi
pgrep -x cupsd >/dev/null || cupsd
for i in 1 2 3 4 5 6 7 8 9 10; do lpstat -r 2>/dev/null | grep -q "scheduler is running" && break; sleep 1; done
lpadmin -p PDF -E -v cups-pdf:/ -P /usr/share/ppd/cups-pdf/CUPS-PDF_noopt.ppd
lpadmin -d PDF
