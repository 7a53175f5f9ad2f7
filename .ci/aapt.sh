#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied into target/aars, puts their classes on the
# compile (or test) class path and runs Debian's aapt once to make R for the app and every library.
set -e
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r
RES="" PKGS=""
for scope in compile runtime test; do
  [ -d $T/aars/$scope ] || continue
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in $T/aars/$scope/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    # unzip exits 11 for a jar that holds nothing but META-INF (support-v4 is such an umbrella).
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -d $dest -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
    done
    [ $scope = test ] && continue
    [ -d "$d/res" ] && RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS $p"
  done
done
EXTRA=$(echo $PKGS | tr ' ' '\n' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$EXTRA" -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $RES \
  -J $T/generated-sources/r -F $T/resources.ap_
