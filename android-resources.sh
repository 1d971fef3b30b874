#!/bin/bash
# Unpacks the AAR libraries, puts their classes on the class path and builds R.java (for the app and each
# library package) and the resource APK with Debian's aapt; then tells Robolectric where they are.
set -e
T=target
rm -rf $T/aar-x && mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=(); PKGS=()
for aar in $T/aar/*.aar; do
  name=$(basename $aar .aar); dir=$T/aar-x/$name
  mkdir -p $dir && unzip -qo $aar -d $dir
  [ -f $dir/classes.jar ] && unzip -qo $dir/classes.jar -d $T/classes
  if [ -d $dir/res ] && [ -n "$(ls -A $dir/res)" ]; then
    RES+=(-S $dir/res)
    PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -1))
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
mkdir -p src/main/assets
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=bint.appcliente.inventario.pro
P
