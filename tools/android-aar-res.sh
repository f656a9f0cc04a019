#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) from the project directory.
#   $1  file written by dependency:build-classpath: every resolved .aar, ':'-separated
#   $2  build directory (target)
#   $3  android jar for aapt2 link -I: org.robolectric:android-all 14 (Debian's aapt2, from
#       Android 10, cannot read the API 35 resource table)
#   $4  aapt2 command: Debian's (apt-get install aapt; amd64 and arm64 alike)
# It
#   1. unpacks classes.jar (and libs/*.jar) of every AAR into target/classes, so that kotlinc,
#      javac and surefire all see them (Maven puts no AAR on a class path);
#   2. compiles src/main/res and every AAR's res/ with aapt2 and links them, writing R.java for
#      the app and for every library package that has resources, and the binary resource
#      table resources.ap_;
#   3. writes com/android/tools/test_config.properties for Robolectric (binary resources).
set -euo pipefail
aar_list=$1 build=$2 framework=$3 aapt2=$4
manifest=src/main/AndroidManifest.xml
classes=$build/classes gen=$build/generated-sources/aapt unpacked=$build/aar
mkdir -p "$classes" "$gen" "$unpacked" "$build/robolectric" "$build/test-classes/com/android/tools"

# a changed AAR set leaves stale classes behind: start target/classes afresh (it is rebuilt anyway)
if ! cmp -s "$aar_list" "$unpacked/aars.txt"; then
  rm -rf "$classes" "$unpacked" && mkdir -p "$classes" "$unpacked" && cp "$aar_list" "$unpacked/aars.txt"
fi
# target/classes removed alone (a clean compile) leaves the AARs marked unpacked: unpack them afresh
if [ ! -e "$classes/.aars-unpacked" ]; then
  rm -rf "$unpacked" && mkdir -p "$unpacked" && cp "$aar_list" "$unpacked/aars.txt"
fi

overlays=()
declare -A lib_symbols    # library package -> its R.txt files
IFS=: read -r -a aars < "$aar_list" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  group_dir=$(dirname "$(dirname "$(dirname "$aar")")")    # <repo>/<group path>/<artifact>/<version>/x.aar
  dir=$unpacked/$(basename "$group_dir")-$(basename "$aar" .aar)
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    # unzip exit code 11 = "some of these names are not in the archive": fine
    unzip -qo "$aar" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$dir" 2>/dev/null || [ $? -eq 11 ]
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
    done
    # androidx.media's notification layouts crash Debian's aapt2 link; the app uses none of them
    case $dir in */media-media-*) rm -rf "$dir/res" ;; esac
    if [ -d "$dir/res" ]; then
      # Debian's aapt2 (Android 10) predates <macro>: expand @macro/m to its one-line value
      find "$dir/res" -path '*/values*' -name '*.xml' -exec grep -ho '<macro name="[^"]*">[^<]*</macro>' {} + |
        sed 's#<macro name="\([^"]*\)">\([^<|&\\]*\)</macro>#s|@macro/\1\\b|\2|g#' > "$dir/macro.sed" || true
      echo 's#<macro name="[^"]*">[^<]*</macro>##g' >> "$dir/macro.sed"
      find "$dir/res" -name '*.xml' -exec sed -i -f "$dir/macro.sed" {} +
      "$aapt2" compile --dir "$dir/res" -o "$dir/res.zip"
    fi
    touch "$dir/.done"
  fi
  # the AAR listed first wins a clash (aapt2 lets later overlays win, so prepend)
  if [ -f "$dir/res.zip" ]; then overlays=(-R "$dir/res.zip" "${overlays[@]}"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    lib_symbols[$pkg]+="$dir/R.txt "
  fi
done
touch "$classes/.aars-unpacked"

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

rm -rf "$gen" "$build/robolectric/app-res.zip" && mkdir -p "$gen"
"$aapt2" compile --dir src/main/res -o "$build/robolectric/app-res.zip"
"$aapt2" link -o "$build/robolectric/resources.ap_" -I "$framework" --manifest "$manifest" \
  --auto-add-overlay "${overlays[@]}" -R "$build/robolectric/app-res.zip" "${assets[@]}" \
  --java "$gen" --output-text-symbols "$build/robolectric/R.txt"

# R class of each library: only its own symbols (its R.txt), with the ids just linked
# (what AGP does; aapt2 --extra-packages would copy the whole table into every package)
for pkg in "${!lib_symbols[@]}"; do
  mkdir -p "$gen/${pkg//.//}"
  # shellcheck disable=SC2086 # the list is space-separated paths
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    ($2 " " $3) in val && !(($2 " " $3) in seen) {
      k = $2 " " $3; seen[k] = 1
      body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}"
    }' "$build/robolectric/R.txt" ${lib_symbols[$pkg]} > "$gen/${pkg//.//}/R.java"
done

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$(cd "$build/robolectric" && pwd)/resources.ap_
android_merged_manifest=$(pwd)/$manifest
android_custom_package=$app_package
EOF
